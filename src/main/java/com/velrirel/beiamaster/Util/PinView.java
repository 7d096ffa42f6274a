/*
 * Draws pin bitmaps over a zoomable SubsamplingScaleImageView at points given in source-image
 * coordinates. pinPoints and pinBitmaps are parallel lists matched by index; addPinBitmap decodes
 * and scales a drawable resource and appends it, and onDraw converts each point to view
 * coordinates on every redraw so pins follow pan and zoom.
 */
package com.velrirel.beiamaster.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;

public class PinView extends SubsamplingScaleImageView {

    public final Paint paint = new Paint();
    public final PointF tempPoint = new PointF();
    public final ArrayList<PointF> pinPoints = new ArrayList<>();
    public final ArrayList<Bitmap> pinBitmaps = new ArrayList<>();

    public PinView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public final void addPinBitmap(int bitmap) {
        final float density = (float) getResources()
                .getDisplayMetrics()
                .densityDpi;

        Bitmap pinBitmap = BitmapFactory.decodeResource(getResources(), bitmap);

        // Scales by densityDpi/420 and then halves, with the int cast dropping fractions: at 420
        // dpi a 100-pixel-wide image becomes 50 wide, at 840 dpi it stays 100.
        pinBitmap = Bitmap.createScaledBitmap(pinBitmap, (int) (pinBitmap.getWidth() * (density / 420) / 2),
                (int) (pinBitmap.getHeight() * (density / 420) / 2), true);
        pinBitmaps.add(pinBitmap);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float vX, vY;

        if (!isReady()) {
            return;
        }

        paint.setAntiAlias(true);

        for (int a = 0; a < pinPoints.size(); a++) {
            if (pinPoints.get(a) != null && pinBitmaps.get(a) != null) {
                sourceToViewCoord(pinPoints.get(a), tempPoint);

                // Offsets by half the width and the full height so the bitmap's bottom centre sits
                // exactly on the point.
                vX = tempPoint.x - (pinBitmaps.get(a).getWidth() / 2F);
                vY = tempPoint.y - pinBitmaps.get(a).getHeight();

                canvas.drawBitmap(pinBitmaps.get(a), vX, vY, paint);
            }
        }
    }
}
