package app.ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.velrirel.beiamaster.MainActivity;

/**
 * Holds only the activity. Instances are stored in updateListener and registered with
 * updateManager.registerListener(); once the flexible update has downloaded, the activity shows
 * its update snackbar.
 */
public final class MainActivityRef implements UpdateManagerRegistryCallback {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
