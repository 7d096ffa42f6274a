package app.ui;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.velrirel.beiamaster.MainActivity;

/**
 * kind 0 shows the update snackbar only when result.b is 11. Any other kind starts the update flow
 * when result.a is 2 and result.c is non-null.
 */
@SuppressWarnings({"all"})
public final class UpdateResultListener implements Q2.e_2 {

    public final int kind;
    public final MainActivity activity;

    public UpdateResultListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void c(Object obj) {
        B3.a_2 result = (B3.a_2) obj;
        switch (this.kind) {
            case 0 -> {
                MainActivity activity = this.activity;
                if (result.b == 11) {
                    activity.showUpdateSnackbar();
                }
            }
            default -> {
                MainActivity activity = this.activity;
                if (result.a == 2 && (result.c != null)) {
                    // b is fixed at 3 (both bits set), so neither IllegalStateException branch
                    // below can fire unless a bit is removed here.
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
                    PendingIntent pendingIntent = result.g;
                    if ((pendingIntent == null ? null : pendingIntent) != null) {
                        try {
                            B3.e_2 updateManager = activity.updateManager;
                            d5.a_2 taskQueue = activity.taskQueue;
                            int requestCode = activity.requestCode;
                            updateManager.getClass();
                            if (taskQueue != null) {
                                if (result.a(taskQueue) != null) {
                                    // result.j is set before launching, so one result starts the
                                    // intent sender at most once. Without a taskQueue, nothing is
                                    // launched.
                                    if (!result.j) {
                                        result.j = true;
                                        activity.startIntentSenderForResult(result.a(taskQueue).getIntentSender(), requestCode, null, 0, 0, 0, null);
                                    }
                                }
                            }
                            // A fresh MainActivityRef is registered on every pass, including when
                            // no intent was started.
                            activity.updateListener = new MainActivityRef(activity);
                            activity.updateManager.b(activity.updateListener);
                        } catch (IntentSender.SendIntentException e) {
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
