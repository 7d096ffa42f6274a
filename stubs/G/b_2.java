// Stands in for the minified ContextCompat (G.b_2): a(context, id) is getColor.
package G;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
