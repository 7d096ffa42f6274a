// Stands in for the minified MaterialAlertDialogBuilder (e3.b_2): field t the background, field s the
// i.b_2 params, which h() applies to the real builder before creating the dialog.
package e3;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    /** The dialog background. */
    public Drawable t;
    /** The alert params, an i.b_2. */
    public Object s;

    public b_2(Context context) {
        super(context);
        s = new i.b_2(getContext());
    }

    /** setPositiveButton. */
    public final b_2 s(CharSequence text, DialogInterface.OnClickListener listener) {
        i.b_2 params = (i.b_2) s;
        params.h = text;
        params.i = listener;
        return this;
    }

    /** create. */
    public final i.d_2 h() {
        i.b_2 params = (i.b_2) s;
        if (t != null) {
            setBackground(t);
        }
        if (params.c != 0) {
            setIcon(params.c);
        }
        setTitle(params.e);
        setMessage(params.g);
        setPositiveButton(params.h, params.i);
        setNeutralButton(params.l, params.m);
        setCancelable(params.n);
        setView(params.t);
        return new i.d_2(create());
    }

    /** show: creates a dialog and shows it. */
    public final i.d_2 o() {
        i.d_2 dialog = h();
        dialog.show();
        return dialog;
    }
}
