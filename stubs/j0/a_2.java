// Stands in for the minified androidx BackStackRecord (j0.a_2, also named j0.BackStackRecord): a real FragmentTransaction.
package j0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * i() always targets CONTAINER rather than a passed container id, and it marks an owning q_2 so
 * that fragment's view gets that id.
 */
public final class a_2 {
    /** The one container the app replaces fragments into: the root of the manager's host fragment. */
    public static final int CONTAINER = com.velrirel.beiamaster.R.id.container;

    public final G_2 manager;
    public final FragmentTransaction transaction;

    public a_2(G_2 manager) {
        this.manager = manager;
        this.transaction = manager.manager.beginTransaction();
    }

    /** replace(CONTAINER, fragment, tag). */
    public final void i(Fragment fragment, String tag) {
        if (manager.owner instanceof q_2) {
            ((q_2) manager.owner).hostsChildren = true;
        }
        transaction.replace(CONTAINER, fragment, tag);
    }

    /** addToBackStack(null). */
    public final void c() {
        transaction.addToBackStack(null);
    }

    /** commit (allowStateLoss true: commitAllowingStateLoss). */
    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
