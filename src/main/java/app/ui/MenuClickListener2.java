package app.ui;

import android.util.Log;
import android.view.View;

import com.velrirel.beiamaster.MainActivity;
import com.velrirel.beiamaster.Util.AppUtility;

/**
 * n selects the action. 0 opens the game, 1 shows the settings dialog, and any other value
 * completes a downloaded update.
 */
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
                AppUtility.openGame(activity);
                break;
            case 1:
                j0.G_2 fragmentManager = activity.v();
                j0.a_2 transaction = new j0.a_2(fragmentManager);
                // Looking up the tag first stops repeated taps from stacking a second settings
                // dialog.
                if (activity.v().B("settingsFragment") == null) {
                    transaction.c();
                    new SettingsFragment().T(transaction, "settingsFragment");
                }
                break;
            default:
                // complete the downloaded update
                B3.e_2 updateManager = activity.updateManager;
                String packageName = updateManager.c.getPackageName();
                B3.m_2 updateService = updateManager.a;
                C3.t_2 connection = updateService.a;
                // With no connection, error -9 is logged under "PlayCore" at level 6 (Log.ERROR)
                // and passed to J3.b_2.w. No completion is attempted.
                if (connection == null) {
                    Object[] args = {-9};
                    C3.m_2 logger = B3.m_2.e;
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", C3.m_2.j(logger.s, "onError(%d)", args));
                    }
                    J3.b_2.w(new D3.a_2(-9));
                } else {
                    Object[] args = {packageName};
                    B3.m_2.e.i("completeUpdate(%s)", args);
                    Q2.i_2 taskSource = new Q2.i_2();
                    B3.i_2 completeTask = new B3.i_2(updateService, taskSource, taskSource, packageName, 1);
                    // completeTask is wrapped in postTask and posted to the connection's handler,
                    // so the completion runs there rather than on the click thread.
                    B3.i_2 postTask = new B3.i_2(connection, taskSource, taskSource, completeTask, 2);
                    connection.a().post(postTask);
                }
                break;
        }
    }
}
