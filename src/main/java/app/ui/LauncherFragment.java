/*
 * onCreate builds a j0.a_2 on the manager from i(), passes it a new HomeFragment2 with the same
 * "home_fragment" tag that ClickHandler2 kind 1 uses, and calls e(false). onCreateView only
 * inflates fragment_launcher.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrirel.beiamaster.R;

public class LauncherFragment extends j0.q_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        j0.G_2 supportFragmentManager = i();

        j0.a_2 fragmentTransaction = new j0.a_2(supportFragmentManager);
        fragmentTransaction.i(new HomeFragment2(), "home_fragment");
        fragmentTransaction.e(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launcher, container, false);
    }
}
