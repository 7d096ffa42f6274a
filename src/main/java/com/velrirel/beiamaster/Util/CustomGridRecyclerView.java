/*
 * Accepts only a GridLayoutManager and gives grid layout animations the row and column of each
 * child, so a GridLayoutAnimationController can stagger items by cell. Each child's cell comes
 * from its index, the item count and the span count.
 */
package com.velrirel.beiamaster.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridRecyclerView extends RecyclerView {

    public CustomGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        if (getAdapter() != null && getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            int columns = ((GridLayoutManager) getLayoutManager()).getSpanCount();
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            // Rounded up, so a part row counts. For example, 10 items in 3 columns gives 4 rows.
            animationParams.rowsCount = (count + columns - 1) / columns;

            // Positions count back from the last item, so the last row is full and any part row
            // becomes row 0, filled from the right. With 10 items in 3 columns, index 0 has
            // invertedIndex 9, giving column 2 and row 4-1-3 = 0, while index 1 gives column 0,
            // row 1.
            final int invertedIndex = count - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;

        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // A null argument also fails this check, so clearing the layout manager throws as well.
        if (!(layout instanceof GridLayoutManager)) {
            throw new ClassCastException("This recyclerview should use grid layout manager as the layout manager");
        }
        super.setLayoutManager(layout);
    }
}
