// Stand-in for a merged R8 Runnable; kind 22 moves HomeFragment2's encyclopedia carousel on by one
// page (the page callback N0.c_2 2 posts it again 3 s after each page is shown).
package A0;

import app.ui.HomeFragment2;

public final class c_2 implements Runnable {
    public final Object a;
    public final int b;

    public c_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void run() {
        HomeFragment2 fragment = (HomeFragment2) a;
        if (fragment.pager == null || fragment.pager.getAdapter() == null) {
            return;
        }
        int next = fragment.pager.getCurrentItem() + 1;
        if (next < fragment.pager.getAdapter().getItemCount()) {
            fragment.pager.setCurrentItem(next);
        }
    }
}
