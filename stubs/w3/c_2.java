// Stands in for the minified TabLayout.OnTabSelectedListener (w3.c_2): a(tab) is onTabSelected.
package w3;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public interface c_2 extends TabLayout.OnTabSelectedListener {
    void a(f_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        a(new f_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }

    /** The selected-listener list (TabLayout field f0): adding to it adds the listener to the tab layout.
     *  The real list is private, so each call starts empty: contains() sees only this call's additions. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static ArrayList f0(TabLayout tabLayout) {
        return new ArrayList() {
            @Override
            public boolean add(Object listener) {
                tabLayout.addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) listener);
                return super.add(listener);
            }
        };
    }
}
