package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields start null and nothing in this class assigns them.
 */
public final class ChestSimpleViewHolder extends z0.U_2 {
    public ImageView image;
    public TextView title;
    public TextView description;

    public ChestSimpleViewHolder(final View view) {
        super(view);
    }
}
