/*
 * onScrolled reads layout-manager or scroll metrics on every scroll event and writes the results
 * into fields of its target, so those fields are state shared between the target and this
 * listener. For BlogFragment, isFirstLoad works as a one-shot gate that is cleared here and set
 * again by DeferredTask.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0 paginates a BlogFragment; any other kind recomputes scroll-thumb values on a
 * fastscroll.FastScroller target.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final Object target;
    public final int kind;

    public ScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {

        Object h = this.target;


        switch (kind) {
            case 0:
                BlogFragment blogFragment = (BlogFragment) h;
                // pageCount receives the attached child count and visibleCount the total item
                // count. Example: 10 children, first visible 40 and 50 items gives 40 + 10 >= 50,
                // so the next page loads.
                blogFragment.pageCount = blogFragment.layoutManager.getChildCount();
                blogFragment.visibleCount = blogFragment.layoutManager.getItemCount();
                int firstVisibleItemPosition = blogFragment.layoutManager.findFirstVisibleItemPosition();

                if (blogFragment.isFirstLoad && (firstVisibleItemPosition + blogFragment.pageCount >= blogFragment.visibleCount)) {
                    blogFragment.isFirstLoad = false;
                    blogFragment.loadPosts();
                }
                break;
            default:
                int scrollOffsetX = recyclerView.computeHorizontalScrollOffset();
                int scrollOffsetY = recyclerView.computeVerticalScrollOffset();
                fastscroll.FastScroller indicator = (fastscroll.FastScroller) h;

                // t becomes true only when the range exceeds r and r is at least a.
                int rangeY = indicator.s.computeVerticalScrollRange();
                int scrollExtentY = indicator.r;

                indicator.t = rangeY - scrollExtentY > 0 && scrollExtentY >= indicator.a;

                int rangeX = indicator.s.computeHorizontalScrollRange();
                int scrollExtentX = indicator.q;

                indicator.u = rangeX - scrollExtentX > 0 && scrollExtentX >= indicator.a;

                boolean verticalEnabled = indicator.t;
                boolean horizontalEnabled = indicator.u;
                if (!verticalEnabled && !horizontalEnabled) {
                    if (indicator.v != 0) {
                        indicator.i(0);
                    }
                } else {
                    float getKValue;
                    if (verticalEnabled) {
                        getKValue = scrollExtentY;
                        // Example: range 2000, r 500 and offset 300 give l = (250 + 300) * 500 /
                        // 2000 = 137 after truncation, and k = min(500, 250000 / 2000) = 125 by
                        // integer division.
                        indicator.l = (int) (((getKValue / 2.0f) + scrollOffsetY) * getKValue / rangeY);
                        indicator.k = Math.min(scrollExtentY, scrollExtentY * scrollExtentY / rangeY);
                    }
                    // This reads the u field again, which equals horizontalEnabled.
                    if (indicator.u) {
                        getKValue = scrollExtentX;
                        indicator.o = (int) (((getKValue / 2.0f) + scrollOffsetX) * getKValue / rangeX);
                        indicator.n = Math.min(scrollExtentX, scrollExtentX * scrollExtentX / rangeX);
                    }

                    // With either axis enabled, i(1) is called only while v is 0 or 1; with
                    // neither enabled, i(0) is called only when v is not already 0.
                    int i6 = indicator.v;
                    if (i6 == 0 || i6 == 1) {
                        indicator.i(1);
                    }
                }

                break;
        }
    }
}
