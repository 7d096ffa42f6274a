/*
 * Reacts to load events from the map's SubsamplingScaleImageView on PinImageFragment. When the
 * image has loaded, it passes a TaskDispatcher with code 4 to b on the object looked up under
 * "Ocean" and makes the bottom sheet draggable. When the view is ready, it hides the three
 * progress views, shows the upper panel, sets the label, fades the map in and zooms to 1.5 around
 * the current centre. The error and preview-release callbacks change nothing.
 */
package app.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

public final class MapImageEventListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final PinImageFragment fragment;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View bottomSheet;

    public MapImageEventListener(PinImageFragment fragment, TextView titleText, TextView subtitleText, View bottomSheet) {
        this.fragment = fragment;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomSheet = bottomSheet;
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onImageLoadError(Exception exc) {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onImageLoaded() {
        j4.e_2.b().c().c("Ocean").b(new TaskDispatcher(this, 4));
        // Until this runs, the sheet keeps whatever draggable state it had before.
        BottomSheetBehavior.from(this.bottomSheet).setDraggable(true);
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onPreviewLoadError(Exception exc) {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onPreviewReleased() {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onReady() {
        PinImageFragment pinImageFragment = this.fragment;
        pinImageFragment.firstProgress.setVisibility(8);
        pinImageFragment.secondProgress.setVisibility(8);
        pinImageFragment.loadingIndicator.setVisibility(8);
        pinImageFragment.upperPanel.setVisibility(0);
        pinImageFragment.lowerPanel.setBackgroundResource(2131165317);
        pinImageFragment.labelText.setText(2131820860);
        // Fades the pin view from transparent to opaque over 1000 ms, starting 300 ms after the
        // animation begins.
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setStartOffset(300L);
        alphaAnimation.setDuration(1000L);
        pinImageFragment.pinView.setAnimation(alphaAnimation);
        SubsamplingScaleImageView subsamplingScaleImageView = pinImageFragment.pinView;
        // Keeps the current centre and targets scale 1.5. animateScaleAndCenter can return null,
        // so requireNonNull turns that case into an immediate NullPointerException here.
        SubsamplingScaleImageView.AnimationBuilder animateScaleAndCenter = subsamplingScaleImageView.animateScaleAndCenter(1.5f, subsamplingScaleImageView.getCenter());
        Objects.requireNonNull(animateScaleAndCenter);
        // withInterruptible(false) stops touch gestures from cutting the 1500 ms zoom short.
        animateScaleAndCenter.withDuration(1500L).withEasing(2).withInterruptible(false).start();
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onTileLoadError(Exception exc) {
    }
}
