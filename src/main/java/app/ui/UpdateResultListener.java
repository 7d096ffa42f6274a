/*
 * Reacts to the AppUpdateInfo delivered by a successful task. Kind 0 only checks whether the
 * download has finished. Other kinds check availability and the allowed type, then start the
 * update flow through activity.updateManager with activity.taskQueue and activity.requestCode.
 * They then register a MainActivityRef, so that a later completed download reaches
 * showUpdateSnackbar().
 */
package app.ui;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.velrirel.beiamaster.MainActivity;

/**
 * kind 0 shows the update snackbar only when the install status is 11 (downloaded). Any other kind
 * starts the flexible update flow when an update is available (2) and that type is allowed.
 */
@SuppressWarnings({"all"})
public final class UpdateResultListener implements OnSuccessListener {

    public final int kind;
    public final MainActivity activity;

    public UpdateResultListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateInfo result = (AppUpdateInfo) obj;
        switch (this.kind) {
            case 0 -> {
                MainActivity activity = this.activity;
                if (result.installStatus() == 11) {
                    activity.showUpdateSnackbar();
                }
            }
            default -> {
                MainActivity activity = this.activity;
                if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(0)) {
                    // 1 | 2 is 3, so both bits are set and neither builder below finds a missing
                    // property name.
                    byte b = (byte) (1 | 2); // appUpdateType = 1, allowAssetPackDeletion = 2
                    if (b != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((1 & b) == 0) {
                            sb.append(" appUpdateType");
                        }
                        if ((b & 2) == 0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }
                    // The launch below repeats this check on the same taskQueue, so a result that
                    // fails here never reaches startUpdateFlowForResult().
                    boolean flowAllowed = result.isUpdateTypeAllowed(activity.taskQueue);
                    if (flowAllowed) {
                        try {
                            AppUpdateManager updateManager = activity.updateManager;
                            AppUpdateOptions taskQueue = activity.taskQueue;
                            int requestCode = activity.requestCode;
                            // getClass() on a null updateManager throws NullPointerException here,
                            // before any launch or registration.
                            updateManager.getClass();
                            if (taskQueue != null) {
                                if (result.isUpdateTypeAllowed(taskQueue)) {
                                    // The library marks result as used before launching, so one result
                                    // starts the intent sender at most once. Without a taskQueue,
                                    // nothing is launched.
                                    updateManager.startUpdateFlowForResult(result, activity, taskQueue, requestCode);
                                }
                            }
                            // Registration follows the launch attempt, so it is skipped when
                            // startUpdateFlowForResult() throws; each pass creates a fresh
                            // MainActivityRef and overwrites activity.updateListener.
                            activity.updateListener = new MainActivityRef(activity);
                            activity.updateManager.registerListener(activity.updateListener);
                        } catch (IntentSender.SendIntentException e) {
                            // The exception is only logged, and the update is not retried here.
                            Log.d("Error", "onCreate: " + e);
                        }
                    } else if (b != 3) {
                        StringBuilder sb2 = new StringBuilder();
                        if ((1 & b) == 0) {
                            sb2.append(" appUpdateType");
                        }
                        if ((b & 2) == 0) {
                            sb2.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                    }
                }
            }
        }
    }
}
