/*
 * Holds FrameLayout parameters plus two public fields, gravityIndex and weight, which start at
 * zero. Each constructor only forwards to the matching FrameLayout.LayoutParams constructor.
 */
package app.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedFrameLayoutParams extends FrameLayout.LayoutParams {
    public int gravityIndex;
    public float weight;

    public WeightedFrameLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedFrameLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedFrameLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
