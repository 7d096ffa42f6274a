/*
 * Row holder with public view fields that start null. The constructor only passes the row view to
 * the superclass, so whoever creates it must assign each field with findViewById before callbacks
 * such as IndicatorLoadCallback touch them.
 */
package app.guide.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class DetailViewHolder extends RecyclerView.ViewHolder
{
    public TextView titleText;

    public ConstraintLayout detailLayout;
    public MaterialCardView detailCard;

    public TextView typeText;
    public TextView descText;

    public ImageView iconImage;

    public ImageView expandImage;
    public View detailView;

    public MaterialCardView summaryCard;
    public ImageView arrowImage;

    /**
     * These are two separate spinners: IndicatorLoadCallback drives detailProgress in mode 0 and
     * progressIndicator in every other mode.
     */
    public CircularProgressIndicator progressIndicator;
    public CircularProgressIndicator detailProgress;

    public DetailViewHolder(View itemView)
    {
        super(itemView);
    }
}
