package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import z0.U_2;

/**
 * The constructor leaves every field null; each view must be assigned before binding.
 */
public final class StatsViewHolder2 extends U_2 {
    public ProgressBar progressFive;
    public ImageView statsIcon;
    public TextView statsTitle;
    public TextView displayNBR;
    public TextView statsSubtitle;
    public ProgressBar progressOne;
    public ProgressBar progressTwo;
    public ProgressBar progressThree;
    public ProgressBar progressFour;

    public StatsViewHolder2(View view) {
        super(view);
    }
}
