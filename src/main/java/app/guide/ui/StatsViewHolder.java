/*
 * Holds the same eight views as ProgressViewHolder, resolved once into final fields but from a
 * different set of numeric resource ids.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class StatsViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView authorText;

    public final ImageView thumbnail;

    public final ImageView iconView;

    public final LinearProgressIndicator progressBar;

    public final CircularProgressIndicator progressRing;

    /**
     * Lookups run in the constructor, so the holder must be built from the fully inflated row
     * view.
     */
    public StatsViewHolder(View v) {
        super(v);
        // The raw ids must match the inflated layout; a wrong one gives null, or a
        // ClassCastException when casting to the declared view type.
        titleText = (TextView) v.findViewById(2131296360);
        subtitleText = (TextView) v.findViewById(2131296353);
        dateText = (TextView) v.findViewById(2131296358);
        authorText = (TextView) v.findViewById(2131296359);
        thumbnail = (ImageView) v.findViewById(2131296354);
        iconView = (ImageView) v.findViewById(2131296357);
        progressBar = (LinearProgressIndicator) v.findViewById(2131296355);
        progressRing = (CircularProgressIndicator) v.findViewById(2131296356);
    }
}
