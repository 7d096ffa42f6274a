/*
 * Toggles a CircularProgressIndicator for a loading callback. a() makes the indicator visible, and
 * b(obj) casts obj to Drawable and then hides the indicator. The variant value is stored, but
 * every case of both switches does the same thing, so it does not change the behaviour. A non-null
 * obj that is not a Drawable throws ClassCastException before the indicator is hidden.
 */
package app.guide.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressListener implements B1.e_2 {

    public final int variant;
    public final CircularProgressIndicator progressIndicator;

    public ProgressListener(CircularProgressIndicator circularProgressIndicator, int i) {
        variant = i;
        progressIndicator = circularProgressIndicator;
    }

    @Override
    public final void a() {
        switch (variant) {
            case 0:
                progressIndicator.setVisibility(View.VISIBLE);
                return;
            case 1:
                progressIndicator.setVisibility(View.VISIBLE);
                return;
            case 2:
                progressIndicator.setVisibility(View.VISIBLE);
                return;
            default:
                progressIndicator.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void b(Object obj) {
        Drawable drawable = (Drawable) obj;
        switch (variant) {
            case 0:
                progressIndicator.setVisibility(View.GONE);
                return;
            case 1:
                progressIndicator.setVisibility(View.GONE);
                return;
            case 2:
                progressIndicator.setVisibility(View.GONE);
                return;
            default:
                progressIndicator.setVisibility(View.GONE);
                return;
        }
    }
}
