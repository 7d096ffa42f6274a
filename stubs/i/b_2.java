// Stands in for the minified AlertController.AlertParams (i.b_2) that e3.b_2 applies to the real builder.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class b_2 {
    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence l;
    public DialogInterface.OnClickListener m;
    public boolean n = true;
    public View t;

    public b_2(Context context) {
        this.a = context;
    }
}
