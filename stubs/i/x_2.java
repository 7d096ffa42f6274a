// Stands in for the minified AppCompatDelegateImpl (i.x_2): the fields the inlined setSupportActionBar reads and writes,
// handing the result to the real AppCompatActivity.setSupportActionBar in b().
package i;

import android.view.MenuInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Unlike AppCompatDelegateImpl, A() builds no sub-decor and only mirrors the current support
 * action bar into F_3, and b() passes the toolbar to the real setSupportActionBar.
 */
public final class x_2 {
    /** The window callback wrapper (mAppCompatWindowCallback); s is its action bar callback. */
    public static final class WindowCallback {
        public Object s;
    }

    /** mHost. */
    public final Object A;
    /** mActionBar. */
    public J3.b_2 F_3;
    /** mMenuInflater. */
    public MenuInflater G;
    /** mTitle. */
    public CharSequence H;
    /** mAppCompatWindowCallback. */
    public final WindowCallback D = new WindowCallback();

    public x_2(g_2 activity) {
        this.A = activity;
        this.H = activity.getTitle();
    }

    /** ensureSubDecor: also reads the action bar the window decor supplies, if any. */
    public final void A() {
        ActionBar current = ((g_2) A).getSupportActionBar();
        if (current == null) {
            F_3 = null;
        } else if (F_3 == null || F_3.bar != current) {
            F_3 = current.getClass().getSimpleName().equals("WindowDecorActionBar") ? new J_2(current) : new J3.b_2(current);
        }
    }

    /** invalidateOptionsMenu, after installing the toolbar the fields now name. */
    public final void b() {
        Toolbar toolbar = F_3 instanceof E_2 ? ((E_2) F_3).toolbar : null;
        g_2 activity = (g_2) A;
        activity.setSupportActionBar(toolbar);
        if (F_3 != null) {
            F_3.bar = activity.getSupportActionBar();
        }
        activity.invalidateOptionsMenu();
    }
}
