package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * ChestAdapter.onCreateViewHolder fills these views right after construction; before that every
 * field is null.
 */
public final class ChestViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public TextView description;
    public TextView refreshTime;
    public TextView rarity;
    public CircularProgressIndicator progress;

    public ChestViewHolder(final View view) {
        super(view);
    }
}
