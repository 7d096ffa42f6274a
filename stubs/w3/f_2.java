// Stands in for the minified TabLayout.Tab (w3.f_2) as the app's tab listener receives it: d is the position.
package w3;

import com.google.android.material.tabs.TabLayout;

public final class f_2 {
    /** The real tab, or null. */
    public final TabLayout.Tab tab;
    /** getPosition(). */
    public final int d;

    public f_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.d = tab == null ? -1 : tab.getPosition();
    }
}
