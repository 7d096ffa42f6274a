/*
 * Supplies pages to a ViewPager2, which asks for positions from 0 to getItemCount() minus one and
 * calls createFragment whenever it needs a fresh fragment for a page.
 */
package app.guide.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.BlogFragment;
import app.ui.CreaturesFragment;
import app.ui.IslandsFragment;
import app.ui.LauncherFragment;
import app.ui.RecipesFragment;

/**
 * The five pages of MainActivity's tabs, in the order of MainActivity.updateEmptyState's headers:
 * 0 home hub (LauncherFragment, which hosts HomeFragment2), 1 recipes, 2 islands, 3 creatures,
 * 4 blog. An index outside the range falls back to the hub.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public static final int TAB_COUNT = 5;

    public MainPagerAdapter(j0.G_2 fragmentManager, Lifecycle lifecycle) {
        // The pager uses the fragment manager held in the wrapper's manager field.
        super(fragmentManager.manager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new RecipesFragment();
            case 2:
                return new IslandsFragment();
            case 3:
                return new CreaturesFragment();
            case 4:
                return new BlogFragment();
            default:
                // Position 0, and any value not listed above, gets the hub.
                return new LauncherFragment();
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count, so the pager only asks for positions 0 to 4.
        return TAB_COUNT;
    }
}
