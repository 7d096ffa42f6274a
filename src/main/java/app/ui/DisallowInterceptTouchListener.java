/*
 * Stops a RecyclerView's parent from taking over gestures that start inside the list: on each
 * ACTION_DOWN it asks the parent not to intercept, yet returns false so the list itself still
 * handles the touch.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class DisallowInterceptTouchListener implements RecyclerView.OnItemTouchListener {

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) { }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) rv.getParent()
        .requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

}
