// Stand-in for a ViewPager2 OnPageChangeCallback subclass (minified N0.c) the app creates by kind.
package N0;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.HomeFragment2;

public final class c_2 extends ViewPager2.OnPageChangeCallback {

    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        switch (kind) {
            default:
                // Kind 2: each page shown restarts the carousel's 3 s countdown to the next page.
                HomeFragment2 fragment = (HomeFragment2) owner;
                fragment.handler.removeCallbacks(fragment.refreshTask);
                fragment.handler.postDelayed(fragment.refreshTask, 3000L);
                return;
        }
    }
}
