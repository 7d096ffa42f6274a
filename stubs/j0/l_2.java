// Stands in for the minified androidx DialogFragment (j0.l_2, also named j0.DialogFragment); the rest is j0.q_2's.
package j0;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Q() ignores fromOnDismiss, and a change to r0 reaches the dialog only at the next
 * onGetLayoutInflater, whereas DialogFragment.setCancelable applies at once to a dialog already
 * shown.
 */
public class l_2 extends q_2 {
    /** The dialog (mDialog), kept in step with getDialog(). */
    public Dialog w0;
    /** mCancelable as the app writes it; applied when the dialog is built. */
    public boolean r0 = true;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        setCancelable(r0);
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        w0 = getDialog();
        return inflater;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        w0 = null;
    }

    /** The style every app dialog sets in onCreate: a full-window dialog in the app theme. */
    public final void S() {
        setStyle(STYLE_NORMAL, com.velrirel.beiamaster.R.style.AppTheme);
    }

    /** show(transaction, tag): adds this dialog and commits; returns the back stack id. */
    public final int T(a_2 transaction, String tag) {
        return show(transaction.transaction, tag);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss). */
    public final void Q(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
