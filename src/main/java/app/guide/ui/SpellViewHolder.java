/*
 * Holds title, description, trigger and image fields that stay null until assigned; the text
 * watchers use its itemView for context.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SpellViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TextView description;

    public TextView trigger;

    public ImageView image;

    public SpellViewHolder(View v) {
        super(v);
    }
}
