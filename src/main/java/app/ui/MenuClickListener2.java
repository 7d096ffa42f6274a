/*
 * Routes a click on the main activity by n. A value of 0 launches the game through AppUtility, 1
 * opens the settings fragment, and any other value asks updateManager to complete a downloaded
 * update.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.velrirel.beiamaster.MainActivity;
import com.velrirel.beiamaster.Util.AppUtility;

public final class MenuClickListener2 implements View.OnClickListener {
    public final int n;
    public final MainActivity activity;

    public MenuClickListener2(MainActivity activity, int n) {
        this.n = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.n) {
            case 0:
                AppUtility.launchGame(activity);
                break;
            case 1:
                j0.G_2 fragmentManager = activity.v();
                j0.a_2 transaction = new j0.a_2(fragmentManager);
                // The tag lookup keeps a second "settingsFragment" from being added when one
                // already exists.
                if (activity.v().B("settingsFragment") == null) {
                    transaction.c();
                    new SettingsFragment().T(transaction, "settingsFragment");
                }
                break;
            default:
                // complete the downloaded update
                com.google.android.play.core.appupdate.AppUpdateManager updateManager = activity.updateManager;
                // Without a connection to the store the library logs error -9 and completes
                // nothing.
                updateManager.completeUpdate();
                break;
        }
    }
}
