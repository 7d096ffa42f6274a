/*
 * Carries LinearLayout parameters plus three public extras for a parent to read: an R1_2 value, an
 * Interpolator and an int order. Each constructor only forwards to the matching
 * LinearLayout.LayoutParams constructor, so the extras start null or zero.
 */
package app.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.R1_2;

public final class AnimatedLinearLayoutParams extends LinearLayout.LayoutParams {
    public R1_2 animation;
    public Interpolator interpolator;
    public int order;

    public AnimatedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnimatedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * Weight and gravity are copied from the source, but the three extras are not, even when the
     * source is of this class.
     */
    public AnimatedLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
