package com.velrirel.beiamaster.Util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's generated request builder for this app (written by hand). V and Y are the transition
 * and the thumbnail request that callers set directly; they are applied when the request is put
 * into its target.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public TransitionOptions<?, ? super TranscodeType> V;
    public RequestBuilder<TranscodeType> Y;

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** Hands the directly set transition and thumbnail to the builder. */
    private void applyPending() {
        if (V != null) {
            transition(V);
        }
        if (Y != null) {
            if (Y instanceof GlideRequest) {
                ((GlideRequest<TranscodeType>) Y).applyPending();
            }
            thumbnail(Y);
        }
    }

    /** clone(). */
    public GlideRequest<TranscodeType> F() {
        return clone();
    }

    /** listener(listener). */
    public GlideRequest<TranscodeType> G(B1.e_2 listener) {
        return listener(listener);
    }

    /** centerCrop(). */
    public GlideRequest<TranscodeType> I() {
        return (GlideRequest<TranscodeType>) centerCrop();
    }

    /** placeholder(resourceId). */
    public GlideRequest<TranscodeType> J(int resourceId) {
        return (GlideRequest<TranscodeType>) placeholder(resourceId);
    }

    /** thumbnail(sizeMultiplier). */
    public GlideRequest<TranscodeType> K(float sizeMultiplier) {
        return thumbnail(sizeMultiplier);
    }

    /** timeout(timeoutMs). */
    public GlideRequest<TranscodeType> L(int timeoutMs) {
        return (GlideRequest<TranscodeType>) timeout(timeoutMs);
    }

    /** override(width, height). */
    public GlideRequest<TranscodeType> m(int width, int height) {
        return (GlideRequest<TranscodeType>) override(width, height);
    }

    /** into(view). */
    public ViewTarget<ImageView, TranscodeType> C(@NonNull ImageView view) {
        return into(view);
    }

    public GlideRequest<TranscodeType> listener(B1.e_2 listener) {
        return (GlideRequest<TranscodeType>) super.listener((RequestListener) listener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public ViewTarget<ImageView, TranscodeType> into(@NonNull ImageView view) {
        applyPending();
        return super.into(view);
    }

    @NonNull
    @Override
    public <Y extends Target<TranscodeType>> Y into(@NonNull Y target) {
        applyPending();
        return super.into(target);
    }
}
