package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import z0.U_2;

public final class GuideViewHolder extends U_2 {
    public View actionView;
    public CircularProgressIndicator progressIndicator;
    public TextView subtitle;
    public TextView title;
    public ImageView thumbnail;
    public TextView typeLabel;

    /**
     * Only the item view reaches the superclass; the public view fields stay null until whoever
     * creates the holder assigns them.
     */
    public GuideViewHolder(View itemView) {
        super(itemView);
    }
}
