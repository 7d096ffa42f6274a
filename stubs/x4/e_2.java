// Stands in for the minified SnackbarManager (x4.e_2): the current (c) and next (d) records the app's inlined show
// reads and writes; showing and dismissing hand on to the real snackbar.
package x4;

import android.os.Handler;
import android.os.Looper;

import u3.l_2;

public final class e_2 {
    private static e_2 instance;

    /** The lock. */
    public final Object a = new Object();
    /** The timeout handler. */
    public final Object b = new Handler(Looper.getMainLooper());
    /** The record shown now (a u3.l_2), or null. */
    public Object c;
    /** The record waiting to be shown (a u3.l_2), or null. */
    public Object d;

    /** getInstance. */
    public static e_2 c() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** isCurrentSnackbarLocked. */
    public final boolean d(u3.e_2 callback) {
        return c != null && callback != null && ((l_2) c).a.get() == callback;
    }

    /** scheduleTimeoutLocked: the real bar times out itself, so this re-shows it with the record's duration. */
    public final void g(l_2 record) {
        u3.e_2 callback = record.a.get();
        if (callback != null) {
            callback.show(record.b);
        }
    }

    /** cancelSnackbarLocked. */
    public final boolean a(l_2 record, int event) {
        u3.e_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        ((Handler) b).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** showNextSnackbarLocked. */
    public final void h() {
        if (d != null) {
            c = d;
            d = null;
            u3.e_2 callback = ((l_2) c).a.get();
            if (callback != null) {
                callback.show(((l_2) c).b);
            } else {
                c = null;
            }
        }
    }

    /** The bar of callback has been hidden: show the next one, if any. */
    public final void onDismissed(u3.e_2 callback) {
        synchronized (a) {
            if (d(callback)) {
                c = null;
                h();
            }
        }
    }
}
