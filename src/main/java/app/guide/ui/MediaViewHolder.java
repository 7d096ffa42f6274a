/*
 * Holds a title, subtitle, image and progress indicator whose fields start null; the code that
 * inflates the row must assign them before binding.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MediaViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;

    public TextView subtitleText;

    public ImageView imageView;

    public CircularProgressIndicator progressIndicator;

    public MediaViewHolder(View v) {
        super(v);
    }
}
