/*
 * Receives a loaded map bitmap for an IslandDialog and switches the dialog from loading to showing
 * the image. g() makes the bottom sheet draggable, fades in the image and sets it with imageState,
 * and posts ListScrollTask kind 14 for 500 ms later. It then hides the three indicators and shows
 * contentView. i() ignores its placeholder, and unlike ImageLoadCallback this class leaves
 * showDetails untouched.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrirel.beiamaster.R;

import app.task.ListScrollTask;

@SuppressWarnings({"unchecked"})
public final class ImageLoadTarget extends C1.b_2 {

    public final View contentView;
    public final IslandDialog fragment;
    public final View sheetView;

    public ImageLoadTarget(IslandDialog fragment, View sheetView, View contentView) {
        this.fragment = fragment;
        this.sheetView = sheetView;
        this.contentView = contentView;
    }

    @Override
    public final void i(Drawable placeholder) {
    }

    @Override
    public final void g(Object resourceObject, D1.d_2 transition) {
        // A resource of any other type throws ClassCastException here, before any view changes.
        Bitmap resource = (Bitmap) resourceObject;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.sheetView);
        behavior.setDraggable(true);

        IslandDialog fragment = this.fragment;
        // set Dialog title
        fragment.titleView.setText(R.string.zoom_instruction);

        // fadeIn Image after ready
        IslandDialog.fadeInImage(fragment);

        // set map resource as bitmap
        fragment.mapImage.setImage(ImageSource.cachedBitmap(resource), fragment.imageState);
        // The task runs 500 ms later on the thread that created this Handler, after g() has
        // returned.
        new Handler().postDelayed(new ListScrollTask(this, 14), 500L);

        // hide progress indicators and show content
        fragment.downloadProgress.setVisibility(View.GONE);
        fragment.imageProgress.setVisibility(View.GONE);
        fragment.spinner.setVisibility(View.GONE);
        this.contentView.setVisibility(View.VISIBLE);

        fragment.errorView.setBackgroundResource(2131165317);
    }
}
