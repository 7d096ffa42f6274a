// Stands in for the minified AlertDialog (i.d_2): the real androidx AlertDialog built by e3.b_2 (the
// remove-ads dialog that AppUtility hands to the billing setup listener B3.f_2 is one).
package i;

import androidx.appcompat.app.AlertDialog;

public final class d_2 {
    public final AlertDialog dialog;

    public d_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }
}
