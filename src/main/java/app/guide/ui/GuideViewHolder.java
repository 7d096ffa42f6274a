package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import z0.U_2;

public final class GuideViewHolder extends U_2 {
    public View rootView;
    public CircularProgressIndicator progressIndicator;
    public TextView creatorText;
    public TextView titleText;
    public ImageView thumbnail;
    public TextView subtitleText;

    /**
     * Only the item view reaches the superclass; the public view fields stay null until whoever
     * creates the holder assigns them.
     */
    public GuideViewHolder(View itemView) {
        super(itemView);
    }
}
