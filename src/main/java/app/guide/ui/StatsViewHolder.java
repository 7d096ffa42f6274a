package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class StatsViewHolder extends z0.U_2 {

    public final TextView title;

    public final TextView preview;

    public final TextView labels;

    public final TextView author;

    public final ImageView image;

    public final ImageView actionView;

    public final LinearProgressIndicator progressBar;

    public final CircularProgressIndicator progressRing;

    /**
     * Views are looked up once here by raw numeric ids, so the inflated layout must contain them.
     * An id absent from the layout leaves the field null, and the failure shows only when that
     * field is used.
     */
    public StatsViewHolder(View v) {
        super(v);
        title = (TextView) v.findViewById(2131296360);
        preview = (TextView) v.findViewById(2131296353);
        labels = (TextView) v.findViewById(2131296358);
        author = (TextView) v.findViewById(2131296359);
        image = (ImageView) v.findViewById(2131296354);
        actionView = (ImageView) v.findViewById(2131296357);
        progressBar = (LinearProgressIndicator) v.findViewById(2131296355);
        progressRing = (CircularProgressIndicator) v.findViewById(2131296356);
    }
}
