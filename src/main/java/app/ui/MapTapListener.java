/*
 * Turns single taps on the pin map into toasts. On a confirmed single tap, it projects each
 * PinModel's source coordinates into view coordinates, tests the tap against a box around the pin,
 * and shows the name and coordinates of every pin that was hit. Nothing happens until the pin view
 * is ready and the fragment's item list exists, and the tap is reported as consumed in every case.
 */
package app.ui;

import android.graphics.PointF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import com.velrirel.beiamaster.Model.PinModel;

import java.util.Iterator;

public final class MapTapListener extends GestureDetector.SimpleOnGestureListener {
    public final PinImageFragment fragment;

    public MapTapListener(PinImageFragment pinImageFragment) {
        super();
        this.fragment = pinImageFragment;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        PinImageFragment pinImageFragment = this.fragment;
        if (pinImageFragment.pinView.isReady() && pinImageFragment.itemList != null) {
            PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
            // The pin bitmap's width and height also serve as the half-width and half-height of
            // each hit box.
            int width = pinImageFragment.bitmap.getWidth();
            int height = pinImageFragment.bitmap.getHeight();
            Iterator it = pinImageFragment.itemList.iterator();
            while (it.hasNext()) {
                PinModel pinModel = (PinModel) it.next();
                // Coordinates are stored as strings, so a value that is not a number makes
                // parseFloat throw NumberFormatException.
                PointF sourceToViewCoord = pinImageFragment.pinView.sourceToViewCoord(new PointF(Float.parseFloat(pinModel.getCoordinateX()), Float.parseFloat(pinModel.getCoordinateY())));
                // sourceToViewCoord can return null; pins that give null are skipped.
                if (sourceToViewCoord != null) {
                    // Pin is drawn centred horizontally above its coordinate
                    int pinLeft = (int) (sourceToViewCoord.x - (pinImageFragment.bitmap.getWidth() / 2));
                    int pinTop = (int) (sourceToViewCoord.y - pinImageFragment.bitmap.getHeight());
                    float tapX = pointF.x;
                    // The box spans one bitmap width on either side of pinLeft and one height on
                    // either side of pinTop. For a 40x60 bitmap and a pin at view point (200,
                    // 300), pinLeft is 180 and pinTop is 240, so a tap hits when x is in 140..220
                    // and y is in 180..300.
                    if (tapX >= pinLeft - width && tapX <= pinLeft + width) {
                        float tapY = pointF.y;
                        if (tapY >= pinTop - height && tapY <= pinTop + height) {
                            // Each matching pin gets its own toast, so overlapping hit boxes can
                            // queue several toasts.
                            String str = pinModel.getName() + "\n" + pinModel.getCoordinates();
                            SpannableString spannableString = new SpannableString(str);
                            // Centres the two-line text. The span ends one character before the
                            // end of the string, and 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                            spannableString.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, str.length() - 1, 18);
                            Toast.makeText(pinImageFragment.h(), spannableString, 0).show();
                        }
                    }
                }
            }
        }
        // Returns true even when no pin was hit or the view was not ready.
        return true;
    }
}
