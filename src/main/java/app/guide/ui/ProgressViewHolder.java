package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressViewHolder extends z0.U_2 {

    public final TextView title;

    public final TextView preview;

    public final TextView labels;

    public final TextView author;

    public final ImageView image;

    public final ImageView actionView;

    public final LinearProgressIndicator progressBar;

    public final CircularProgressIndicator progressRing;

    /**
     * Same shape as StatsViewHolder but with its own set of ids. The inflated layout must contain
     * them, or the matching fields stay null until first use fails.
     */
    public ProgressViewHolder(View v) {
        super(v);
        title = (TextView) v.findViewById(2131296374);
        preview = (TextView) v.findViewById(2131296367);
        labels = (TextView) v.findViewById(2131296372);
        author = (TextView) v.findViewById(2131296373);
        image = (ImageView) v.findViewById(2131296368);
        actionView = (ImageView) v.findViewById(2131296371);
        progressBar = (LinearProgressIndicator) v.findViewById(2131296369);
        progressRing = (CircularProgressIndicator) v.findViewById(2131296370);
    }
}
