/*
 * Holds the views of a card-based row in public fields that can be reassigned. The constructor
 * only passes the view on to RecyclerView, so every field stays null until other code assigns it,
 * and the fields must be set before a row is bound.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DetailHolder extends RecyclerView.ViewHolder {
    public MaterialCardView cardPrimary;
    public MaterialCardView cardSecondary;
    public TextView title;
    public TextView subtitle;
    public TextView detail;
    public ImageView image;
    public ImageView icon;
    public ImageView badge;
    public CircularProgressIndicator progress;

    public DetailHolder(@NonNull View view) {
        super(view);
    }
}
