/*
 * Pushes a ValueAnimator's current value into one view property on each frame. The kind, fixed at
 * construction, picks the branch, and target must match it: a CollapsingToolbarLayout for 0, a
 * TabLayout for 2, a TextInputLayout for 3, and a FastScroller for any kind other than 0 to 3.
 * Kinds 0 and 2 expect Integer values, while 1 and the default expect Float.
 */
package app.ui.misc;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import fastscroll.FastScroller;

import shapes.ShapedBackground;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ((CollapsingToolbarLayout) obj).getContentScrim().setAlpha(intValue);
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapedBackground background = null; // the behavior keeps it private
                if (background != null) {
                    background.setInterpolation(floatValue);
                    return;
                }
                return;
            case 2:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 3:
                ((TextInputLayout) obj).invalidate();
                return;
            default:
                // The fraction is scaled to 0-255, so 0.5 gives 127 because the cast truncates
                // 127.5.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                FastScroller scroller = (FastScroller) obj;
                scroller.thumbDrawable.setAlpha(alpha);
                scroller.trackDrawable.setAlpha(alpha);
                // The host is redrawn so that both new alphas take effect.
                scroller.hostView.invalidate();
                return;
        }
    }
}
