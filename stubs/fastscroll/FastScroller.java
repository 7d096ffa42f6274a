// Stand-in for RecyclerView's FastScroller (minified z0.i; also named fastscroll.FastScroller):
// its scroll state fields under their minified names, its drawables and host view.
package fastscroll;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller {

    /** Scroll bar states (v). */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_DRAGGING = 2;

    public final Drawable thumbDrawable;
    public final Drawable trackDrawable;
    public final RecyclerView hostView;

    /** Minimum extent for a scroll bar to show (scrollbarMinimumRange). */
    public final int a;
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
    public final RecyclerView s;
    /** Whether the vertical / horizontal scroll bar is needed. */
    public boolean t;
    public boolean u;
    /** The state. */
    public int v = STATE_HIDDEN;

    public FastScroller(RecyclerView recyclerView, Drawable thumbDrawable, Drawable trackDrawable, int minimumRange) {
        this.hostView = recyclerView;
        this.s = recyclerView;
        this.thumbDrawable = thumbDrawable;
        this.trackDrawable = trackDrawable;
        this.a = minimumRange;
        this.q = recyclerView.getWidth();
        this.r = recyclerView.getHeight();
    }

    /** setState: shows or hides the bars and redraws the host. */
    public void i(int state) {
        int alpha = state == STATE_HIDDEN ? 0 : 255;
        thumbDrawable.setAlpha(alpha);
        trackDrawable.setAlpha(alpha);
        v = state;
        hostView.invalidate();
    }
}
