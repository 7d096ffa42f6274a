package app.guide.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import z0.U_2;

/**
 * Both fields start null and are assigned elsewhere.
 */
public final class SectionViewHolder extends U_2 {
    public TextView titleView;
    public LinearLayout contentLayout;

    public SectionViewHolder(View view) {
        super(view);
    }
}
