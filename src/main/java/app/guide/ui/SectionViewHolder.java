/*
 * Row holder with a title and a content LinearLayout, both null until set from outside.
 */
package app.guide.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout contentLayout;

    public SectionViewHolder(View view) {
        super(view);
    }
}
