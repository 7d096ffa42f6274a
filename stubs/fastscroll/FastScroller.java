// Stand-in for RecyclerView's FastScroller (minified z0.i; also named fastscroll.FastScroller):
// its scroll state fields under their minified names, its drawables and host view.
package fastscroll;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {

    /** The hidden scroll bar state (v). */
    public static final int STATE_HIDDEN = 0;

    public Drawable thumbDrawable;
    public Drawable trackDrawable;
    public RecyclerView hostView;

    /** Minimum extent for a scroll bar to show (scrollbarMinimumRange). */
    public int a;
    /** Vertical thumb height and center. */
    public int k;
    public int l;
    /** Horizontal thumb width and center. */
    public int n;
    public int o;
    /** RecyclerView width and height. */
    public int q;
    public int r;
    /** The RecyclerView. */
    public RecyclerView s;
    /** Whether the vertical / horizontal scroll bar is needed. */
    public boolean t;
    public boolean u;
    /** The state. */
    public int v = STATE_HIDDEN;

    /** setState: shows or hides the bars and redraws the host. */
    public void i(int state) {
        // Only alpha changes here; RecyclerView's FastScroller also gives the thumb a pressed look
        // while dragging and schedules hiding after a delay.
        int alpha = state == STATE_HIDDEN ? 0 : 255;
        thumbDrawable.setAlpha(alpha);
        trackDrawable.setAlpha(alpha);
        v = state;
        hostView.invalidate();
    }
}
