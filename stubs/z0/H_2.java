// Stand-in for RecyclerView.OnItemTouchListener (minified z0.H): a = onInterceptTouchEvent,
// b = onTouchEvent.
package z0;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface H_2 extends RecyclerView.OnItemTouchListener {

    /** onInterceptTouchEvent. */
    boolean a(RecyclerView rv, MotionEvent e);

    /** onTouchEvent. */
    void b(MotionEvent e);

    @Override
    default boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        return a(rv, e);
    }

    @Override
    default void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        b(e);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
