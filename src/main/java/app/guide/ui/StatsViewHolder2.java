/*
 * Row holder with an icon, three text views and five progress bars. The constructor leaves every
 * field null until it is set from outside.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatsViewHolder2 extends RecyclerView.ViewHolder {
    public ProgressBar progressFive;
    public ImageView iconView;
    public TextView titleView;
    public TextView valueView;
    public TextView subtitleView;
    public ProgressBar progressOne;
    public ProgressBar progressTwo;
    public ProgressBar progressThree;
    public ProgressBar progressFour;

    public StatsViewHolder2(View view) {
        super(view);
    }
}
