/*
 * Row holder with seven ConstraintLayout panels, six labels and four rating bars. The constructor
 * assigns none of these fields, so each stays null until it is set from outside the class.
 */
package app.guide.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder2 extends RecyclerView.ViewHolder {
    public ConstraintLayout panelOne;
    public ConstraintLayout panelTwo;
    public ConstraintLayout panelThree;
    public ConstraintLayout panelFour;
    public ConstraintLayout panelFive;
    public ConstraintLayout panelSix;
    public ConstraintLayout panelSeven;
    public TextView labelOne;
    public TextView labelTwo;
    public TextView labelThree;
    public TextView labelFour;
    public TextView labelFive;
    public TextView labelSix;
    public AppCompatRatingBar ratingFirst;
    public AppCompatRatingBar ratingSecond;
    public AppCompatRatingBar ratingThird;
    public AppCompatRatingBar ratingFourth;

    public DetailViewHolder2(View view) {
        super(view);
    }
}
