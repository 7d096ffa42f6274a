/*
 * Each task casts owner according to its kind, then either advances a pager or doubles an
 * adapter's list and refreshes it.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

import app.guide.ui.ContentAdapter;
import app.guide.ui.EncyclopediaAdapter;
import app.ui.HomeFragment3;

/**
 * Pager steps. 23 moves HomeFragment3's slider one page on; 27 and 28 make the encyclopedia
 * carousel and the guide slider endless by appending their cards again once the second-to-last
 * card is bound.
 */
public final class HomeTask implements Runnable {
    public final Object owner;
    public final int kind;

    public HomeTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23: {
                HomeFragment3 fragment = (HomeFragment3) owner;
                // A fragment that has left stops the slider instead of re-arming it.
                if (fragment.r() && fragment.pager != null && fragment.pager.getAdapter() != null) {
                    // Advances by one page; setCurrentItem with no second argument scrolls
                    // smoothly.
                    fragment.pager.setCurrentItem(fragment.pager.getCurrentItem() + 1);
                }
                return;
            }
            case 27: {
                EncyclopediaAdapter adapter = (EncyclopediaAdapter) owner;
                // Appends a copy of the current cards, so the list doubles on each run: 4 cards
                // become 8, then 16. The copy is taken first so the list is not read while it
                // grows.
                adapter.items.addAll(new ArrayList(adapter.items));
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ContentAdapter adapter = (ContentAdapter) owner;
                List slides = (List) adapter.extra;
                // The same doubling is applied to the slides kept in the adapter's extra field,
                // which must be a List.
                slides.addAll(new ArrayList(slides));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
