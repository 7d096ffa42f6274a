/*
 * Provides a callback pair for a LoadingViewHolder. a() shows the holder's progress indicator
 * tinted blue violet. b() hides the indicator again and makes the row clickable through a
 * ClickHandler. Mode changes only the ClickHandler code, 5 for mode 0 and 6 otherwise, and a()
 * behaves the same in both modes.
 */
package app.guide.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.velrirel.beiamaster.R;

import app.ui.ClickHandler;

public final class ImageLoadCallback implements B1.e_2 {

    public final int mode;
    public final LoadingViewHolder holder;
    public final HomeFeedAdapter owner;

    public ImageLoadCallback(HomeFeedAdapter owner, LoadingViewHolder holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void a() {
        switch (mode) {
            case 0: {
                // setIndicatorColor takes an array of colors; a one-element array gives a single
                // fixed color.
                int[] colorArray = new int[1];
                LoadingViewHolder holder1 = holder;
                holder1.progressIndicator.setVisibility(View.VISIBLE);
                int indicatorColor = holder1.itemView.getContext().getColor(R.color.blue_violet);
                colorArray[0] = indicatorColor;
                holder1.progressIndicator.setIndicatorColor(colorArray);
                break;
            }
            default: {
                int[] colorArray = new int[1];
                LoadingViewHolder holder1 = holder;
                holder1.progressIndicator.setVisibility(View.VISIBLE);
                int indicatorColor = holder1.itemView.getContext().getColor(R.color.blue_violet);
                colorArray[0] = indicatorColor;
                holder1.progressIndicator.setIndicatorColor(colorArray);
                break;
            }
        }
    }

    @Override
    public void b(Object resource) {
        switch (mode) {
            case 0: {
                // The resource must be a Drawable, or this cast throws ClassCastException.
                Drawable drawable = (Drawable) resource;
                LoadingViewHolder holder1 = holder;
                holder1.progressIndicator.setVisibility(View.GONE);
                // The row only becomes clickable once b() has run; the ClickHandler gets this
                // callback and the holder.
                ClickHandler clickListenerToApply = new ClickHandler(this, 5, holder1);
                holder1.itemView.setOnClickListener(clickListenerToApply);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                LoadingViewHolder holder1 = holder;
                holder1.progressIndicator.setVisibility(View.GONE);
                ClickHandler clickListenerToApply = new ClickHandler(this, 6, holder1);
                holder1.itemView.setOnClickListener(clickListenerToApply);
                break;
            }
        }
    }
}
