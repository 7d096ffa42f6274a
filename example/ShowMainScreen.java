/*
 * Launches MainActivity in Robolectric on an emulated 411 by 891 dp xhdpi screen with native
 * graphics, so views measure, lay out and draw as they would on a device. show takes the activity
 * through its lifecycle, drains the main looper and prints every visible text through printTexts.
 * It then calls draw repeatedly while advancing the looper's clock, so each frame sees a later
 * time. Only the last frame stays in the bitmap, which is compressed to PNG.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrirel.beiamaster.MainActivity;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of a start: launches MainActivity under Robolectric with the stand-ins' data,
 * runs its looper, prints the texts on screen and writes a screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ShowMainScreen {
    @Test
    public void show() throws Exception {
        // setup() takes the activity through create, start, resume and making it visible, so the
        // decor view is attached and laid out when it is read below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks the activity posted while starting, so any work they do is done before the
        // texts are read.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap is sized from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Frames for a second: the first starts the grid cells' 500 ms fade-in, the last is past it,
        // so the screenshot shows what a user sees.
        for (int frame = 0; frame <= 10; frame++) {
            // Frame 0 draws at the start time and frame 10 after ten 100 ms steps, at 1000 ms. The
            // fade is over by frame 5, and each frame overwrites the last.
            draw(root, bitmap);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    /** Draws as a frame would: a device's ViewRootImpl stamps each frame's time, which animations read. */
    private static void draw(View root, Bitmap bitmap) throws Exception {
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        // This is null when the root is not attached, in which case getClass below throws.
        Object info = attachInfo.get(root);
        Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        drawingTime.setLong(info, SystemClock.uptimeMillis());
        // Clears the bitmap to transparent so nothing from the previous frame shows through areas
        // the views leave undrawn.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its descendants, so only what is
        // on screen is printed, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
