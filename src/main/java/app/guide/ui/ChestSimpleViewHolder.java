/*
 * Row holder with one image and two text views; the constructor sets none of them, so each stays
 * null until something assigns it.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChestSimpleViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public TextView description;

    public ChestSimpleViewHolder(final View view) {
        super(view);
    }
}
