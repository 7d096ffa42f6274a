package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class DisallowInterceptTouchListener implements z0.H_2 {

    @Override
    public final void b(MotionEvent e) { }

    @Override
    public final boolean a(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) rv.getParent()
        .requestDisallowInterceptTouchEvent(true);
        return false;
    }

}
