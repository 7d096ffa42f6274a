/*
 * Moves input focus to whichever view was clicked.
 */
package app.ui;

import android.view.View;

@SuppressWarnings({"all"})
public final class FocusOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        it.requestFocus();
    }
}
