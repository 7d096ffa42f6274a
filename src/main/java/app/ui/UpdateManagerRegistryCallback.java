package app.ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.velrirel.beiamaster.MainActivity;

/**
 * The install-state listener MainActivity registers with its update manager: once the flexible
 * update has downloaded, the activity shows its update snackbar.
 */
public final class UpdateManagerRegistryCallback implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateManagerRegistryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
