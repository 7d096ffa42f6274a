/*
 * Row holder with a title and four rating bars. No field is assigned by the constructor, so each
 * stays null until set from outside.
 */
package app.guide.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public AppCompatRatingBar ratingOne;
    public AppCompatRatingBar ratingTwo;
    public AppCompatRatingBar ratingThree;
    public AppCompatRatingBar ratingFour;

    public RatingViewHolder(View view) {
        super(view);
    }
}
