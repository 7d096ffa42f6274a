/*
 * Narrows the return type of Glide's fluent builder. Each method calls the base RequestBuilder
 * version and casts the result, so chains keep GlideRequest and its extra methods such as F and I.
 * The casts rely on the base methods returning this builder or a copy of the same class.
 */
package com.velrirel.beiamaster.Util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide's generated request builder for this app (written by hand): the options the app calls
 * return this type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances come from this package, such as from GlideRequests.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** clone(). */
    public GlideRequest<TranscodeType> F() {
        // Copies the builder, so options set on the copy leave this one unchanged.
        return clone();
    }

    /** centerCrop(). */
    public GlideRequest<TranscodeType> I() {
        return (GlideRequest<TranscodeType>) centerCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> timeout(int timeoutMs) {
        return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    public GlideRequest<TranscodeType> listener(B1.e_2 listener) {
        // The cast to a raw RequestListener is checked only at run time, so an argument that is
        // not a RequestListener throws ClassCastException here.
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
        // sizeMultiplier must lie between 0 and 1; Glide loads the same model at that fraction of
        // the size, so 0.25 of a 400 by 400 target gives 100 by 100.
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
}
