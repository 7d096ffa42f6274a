// Stands in for the minified Snackbar (u3.j): the fields the app's inlined Snackbar.make/show read and write,
// over a real BaseTransientBottomBar that shows it.
package u3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class j extends h_2<j> {
    /** The content style attributes (snackbarButtonStyle, snackbarTextViewStyle). */
    public static final int[] C = {com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    /** The snackbar's own layout (view); its first child is the content. */
    public final ViewGroup i;
    /** The duration the app sets before showing. */
    public int k;
    /** The manager callback (managerCallback). */
    public final e_2 t;
    /** Whether the action is shown (hasAction). */
    public boolean B;
    /** accessibilityManager. */
    public final AccessibilityManager A;

    public j(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.i = (ViewGroup) getView();
        this.A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.t = new e_2(this);
        addCallback(new BaseTransientBottomBar.BaseCallback<j>() {
            @Override
            public void onDismissed(j bar, int event) {
                x4.e_2.c().onDismissed(t);
            }
        });
    }
}
