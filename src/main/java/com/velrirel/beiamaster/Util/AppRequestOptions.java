/*
 * Narrows the return type of Glide's chainable RequestOptions methods to AppRequestOptions, so a
 * chain started from this class keeps the subtype all the way through and can still reach
 * applyBaseOptions at the end. Each override only calls the superclass method and casts what it
 * returns. The superclass returns either this instance or a clone, and Object.clone keeps the
 * runtime class, so none of the casts can fail.
 */
package com.velrirel.beiamaster.Util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return this type.
 */
public final class AppRequestOptions extends RequestOptions {

    /**
     * Merges the given options into this one; the result stays AppRequestOptions even when options
     * is a plain RequestOptions.
     */
    @Override
    public final AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * A copy made through Object.clone has the runtime class AppRequestOptions, which is why this
     * cast always holds.
     */
    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions format(DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @Override
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * Sets a fixed target size in pixels for the load in place of the size of the target view.
     */
    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int placeHolderImageId) {
        return (AppRequestOptions) super.placeholder(placeHolderImageId);
    }

    @Override
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * Stores a typed option value under key; the shared type Y ties the value's type to the key's
     * type.
     */
    @Override
    public final <Y> AppRequestOptions set(Option<Y> key, Y value) {
        return (AppRequestOptions) super.set(key, value);
    }

    @Override
    public final AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    /**
     * Works like apply but accepts only RequestOptions, giving callers an entry point that is not
     * an override.
     */
    public final AppRequestOptions applyBaseOptions(RequestOptions baseOptions) {
        return (AppRequestOptions) super.apply(baseOptions);
    }
}
