// Stands in for the minified BaseTransientBottomBar (u3.h_2): a(event) is dispatchDismiss.
package u3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public abstract class h_2<B extends h_2<B>> extends BaseTransientBottomBar<B> {
    protected h_2(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    /** dispatchDismiss(event). */
    public final void a(int event) {
        dispatchDismiss(event);
    }
}
