/*
 * Reflects the progress of a map image load in an IslandDialog. a() shows the download, image and
 * spinner indicators in barColors and sets showDetails to FALSE. b() receives the result as an
 * Object that must be a Bitmap. It makes the bottom sheet draggable, fades in the map image and
 * sets it with the saved imageState, and posts ListScrollTask kind 15 for 500 ms later. It then
 * hides the indicators, shows contentView and sets showDetails back to TRUE.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrirel.beiamaster.R;

import app.task.ListScrollTask;

@SuppressWarnings("unchecked")
public final class ImageLoadCallback implements B1.e_2 {

    public final IslandDialog fragment;
    public final View sheetView;
    public final View contentView;

    public ImageLoadCallback(IslandDialog fragment, View sheetView, View contentView) {
        this.fragment = fragment;
        this.sheetView = sheetView;
        this.contentView = contentView;
    }

    @Override
    public final void a() {
        IslandDialog fragment = this.fragment;
        // show progress indicators
        fragment.downloadProgress.setVisibility(View.VISIBLE);
        fragment.imageProgress.setVisibility(View.VISIBLE);
        fragment.spinner.setVisibility(View.VISIBLE);
        fragment.downloadProgress.setIndicatorColor(fragment.barColors);
        fragment.imageProgress.setIndicatorColor(fragment.barColors);
        fragment.spinner.setIndicatorColor(fragment.barColors);
        fragment.showDetails = Boolean.FALSE;
    }

    @Override
    public final void b(Object bitmap) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.sheetView);
        behavior.setDraggable(true);

        IslandDialog fragment = this.fragment;
        fragment.titleView.setText(R.string.zoom_instruction);
        IslandDialog.fadeInImage(fragment);
        // Passing imageState lets the view restore a stored scale and center for the new bitmap.
        fragment.mapImage.setImage(ImageSource.cachedBitmap((Bitmap) bitmap), fragment.imageState);
        // Handler() with no arguments binds to the calling thread's looper, so this must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new ListScrollTask(this, 15), 500L);

        // hide progress indicators
        fragment.downloadProgress.setVisibility(View.GONE);
        fragment.imageProgress.setVisibility(View.GONE);
        fragment.spinner.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        fragment.errorView.setBackgroundResource(2131165317);
        fragment.showDetails = Boolean.TRUE;
    }
}
