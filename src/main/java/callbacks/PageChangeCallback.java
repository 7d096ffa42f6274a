/*
 * Ties HomeFragment3's auto-advance timer to the visible page: every selection cancels the
 * fragment's pending action on its handler and posts it again SLIDE_DELAY_MS later.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.HomeFragment3;

/**
 * HomeFragment3's slider callback (kind 3): each page shown restarts the wait before HomeTask 23
 * moves the slider on by itself.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public static final long SLIDE_DELAY_MS = 3000L;

    public final HomeFragment3 fragment;

    public PageChangeCallback(HomeFragment3 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Removing first means repeated selections do not stack extra advances.
        fragment.handler.removeCallbacks(fragment.pendingAction);
        fragment.handler.postDelayed(fragment.pendingAction, SLIDE_DELAY_MS);
    }
}
