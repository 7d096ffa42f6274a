/*
 * Caches the icon, title and description views of one encyclopedia card; EncyclopediaAdapter fills
 * them after constructing the holder.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EncyclopediaViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView title;
    public TextView description;

    public EncyclopediaViewHolder(View v) {
        super(v);
    }
}
