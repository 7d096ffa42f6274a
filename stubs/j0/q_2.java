// Stands in for the minified androidx Fragment (j0.q_2, also named j0.Fragment); the app's fragments override the real lifecycle methods.
// It sits on DialogFragment (never showing a dialog unless it is a j0.l_2), because the app reads
// fragments found by tag as q_2 and casts them to its dialog fragments.
package j0;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Unlike a real Fragment, onViewCreated gives a view with no id the CONTAINER id once i() or
 * a_2.i() has set hostsChildren.
 */
public class q_2 extends androidx.fragment.app.DialogFragment {
    /** The arguments as the app reads them (set through O(bundle)). */
    public Bundle w;
    /** The cached layout inflater (mLayoutInflater). */
    public LayoutInflater a0;
    /** Set once i() handed the child manager out for a replace into this fragment's view. */
    boolean hostsChildren;

    /** Reached from each fragment's super.onCreate: w holds the arguments before its own code runs. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        w = getArguments();
        super.onCreate(savedInstanceState);
        if (!(this instanceof l_2)) {
            setShowsDialog(false);
        }
    }

    /** Right after onCreateView: a view that hosts child fragments gets the one container id. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hostsChildren && view.getId() == View.NO_ID) {
            view.setId(a_2.CONTAINER);
        }
    }

    // Calls the app makes.
    public LayoutInflater C(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    public final i.g_2 K() {
        return (i.g_2) requireActivity();
    }

    public final Context L() {
        return requireContext();
    }

    public final i.g_2 h() {
        return (i.g_2) getActivity();
    }

    public final boolean r() {
        return isAdded();
    }

    public final String n(int resId) {
        return getString(resId);
    }

    public final Resources m() {
        return getResources();
    }

    public final G_2 l() {
        return new G_2(getParentFragmentManager(), getParentFragment());
    }

    public final G_2 i() {
        hostsChildren = true;
        return new G_2(getChildFragmentManager(), this);
    }

    public final void P(Intent intent) {
        startActivity(intent);
    }

    public final void O(Bundle args) {
        setArguments(args);
        w = args;
    }
}
