// Stands in for the minified androidx FragmentManager (j0.G_2): a handle on the real manager and the fragment whose view hosts its children.
package j0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * B() casts what it finds to q_2, so a tag naming any other fragment type throws
 * ClassCastException.
 */
public final class G_2 {
    /** The real manager that does the work. */
    public final FragmentManager manager;
    /** The fragment owning this (child) manager, or null for the activity's manager. */
    public final Fragment owner;

    public G_2(FragmentManager manager, Fragment owner) {
        this.manager = manager;
        this.owner = owner;
    }

    /** findFragmentByTag. */
    public final q_2 B(String tag) {
        return (q_2) manager.findFragmentByTag(tag);
    }
}
