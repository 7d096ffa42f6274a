/*
 * Holds the views of one guide list row. The constructor only passes itemView to the superclass,
 * so every field stays null until whoever creates the holder assigns it.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class GuideViewHolder extends RecyclerView.ViewHolder {
    public View actionView;
    public CircularProgressIndicator progressIndicator;
    public TextView subtitle;
    public TextView title;
    public ImageView thumbnail;
    public TextView typeLabel;

    public GuideViewHolder(View itemView) {
        super(itemView);
    }
}
