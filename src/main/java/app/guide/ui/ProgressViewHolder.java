/*
 * Resolves eight views once into final fields, using fixed numeric resource ids: three text lines
 * plus an author line, two images, a linear bar and a ring indicator.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView authorText;

    public final ImageView thumbnail;

    public final ImageView iconView;

    public final LinearProgressIndicator progressBar;

    public final CircularProgressIndicator progressRing;

    public ProgressViewHolder(View v) {
        super(v);
        // The ids are raw numbers, not R constants, so they must match the layout this holder is
        // inflated from. A mismatch leaves the field null or fails the cast.
        titleText = (TextView) v.findViewById(2131296374);
        subtitleText = (TextView) v.findViewById(2131296367);
        dateText = (TextView) v.findViewById(2131296372);
        authorText = (TextView) v.findViewById(2131296373);
        thumbnail = (ImageView) v.findViewById(2131296368);
        iconView = (ImageView) v.findViewById(2131296371);
        progressBar = (LinearProgressIndicator) v.findViewById(2131296369);
        progressRing = (CircularProgressIndicator) v.findViewById(2131296370);
    }
}
