/*
 * Caches a circular progress indicator, an image and a title for one row; the constructor only
 * hands the row view to RecyclerView.ViewHolder.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressViewHolder2 extends RecyclerView.ViewHolder {

    public CircularProgressIndicator progress;
    public ImageView image;
    public TextView title;

    public ProgressViewHolder2(View v) {
        super(v);
    }
}
