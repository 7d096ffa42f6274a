package app.guide.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import z0.U_2;

/**
 * Seven stat layouts, six titles and four rating bars. All are null after construction and must be
 * assigned before binding.
 */
public final class DetailViewHolder2 extends U_2 {
    public ConstraintLayout petStatOne;
    public ConstraintLayout petStatTwo;
    public ConstraintLayout petStatThree;
    public ConstraintLayout petStatFour;
    public ConstraintLayout petStatFive;
    public ConstraintLayout petStatSix;
    public ConstraintLayout petStatSeven;
    public TextView petStatTitleOne;
    public TextView petStatTitleTwo;
    public TextView petStatTitleThree;
    public TextView petStatTitleFour;
    public TextView petStatTitleFive;
    public TextView petStatTitleSix;
    public AppCompatRatingBar petStatRateOne;
    public AppCompatRatingBar petStatRateTwo;
    public AppCompatRatingBar petStatRateThree;
    public AppCompatRatingBar petStatRateFour;

    public DetailViewHolder2(View view) {
        super(view);
    }
}
