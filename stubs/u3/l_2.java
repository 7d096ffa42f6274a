// Stands in for the minified SnackbarManager.SnackbarRecord (u3.l_2): a the callback, b the duration.
package u3;

import java.lang.ref.WeakReference;

public final class l_2 {
    public final WeakReference<e_2> a;
    public int b;

    public l_2(int duration, e_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
