/*
 * Handles touches, with the behaviour picked by kind. Kind 0 drags a FloatingWindowService
 * overlay: it records the layout position and raw touch point on ACTION_DOWN, then moves by the
 * raw delta on ACTION_MOVE. Kind 1 forwards events to a GestureDetector. Any other kind, on
 * ACTION_UP, updates the m and o fields of an x3.i_2 target around a call to its u().
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.velrirel.beiamaster.FloatingWindowService;

public final class TouchHandler implements View.OnTouchListener {

    public final Object target;
    public final int kind;

    public TouchHandler(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        Object h = this.target;
        switch (kind) {
            case 0:
                FloatingWindowService service = (FloatingWindowService) h;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        service.initialX = service.layoutParams.x;
                        service.initialY = service.layoutParams.y;
                        service.touchX = event.getRawX();
                        service.touchY = event.getRawY();
                        // Returning true for ACTION_DOWN is what keeps the later MOVE events
                        // coming to this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Update position based on touch movement
                        service.layoutParams.x = service.initialX + (int) (event.getRawX() - service.touchX);
                        service.layoutParams.y = service.initialY + (int) (event.getRawY() - service.touchY);

                        // Apply the new position
                        service.windowManager.updateViewLayout(service.overlayView, service.layoutParams);
                        return true;
                }
                // ACTION_UP and other actions are not consumed.
                return false;
            case 1:
                return ((GestureDetector) h).onTouchEvent(event);
            default:
                x3.i_2 adsTimeHandler = (x3.i_2) h;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - adsTimeHandler.o;
                    // m is cleared only when the gap since the previous stamp in o is negative or
                    // over 300 ms. Example: stamps at 1000 and 1200 give 200, so m stays true.
                    boolean isAdEnd = elapsed < 0 || elapsed > 300;
                    if (isAdEnd) {
                        adsTimeHandler.m = false;
                    }
                    adsTimeHandler.u();
                    adsTimeHandler.m = true;
                    // The new stamp makes the next ACTION_UP measure its gap from this one.
                    adsTimeHandler.o = System.currentTimeMillis();

                }
                // Returns false so the view still receives the event.
                return false;
        }
    }
}
