/*
 * Keeps PinImageFragment's upper panel and label in step with the sheet's settled and dragging
 * states. Only onStateChanged acts, and it writes straight to the fragment's views.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * PinImageFragment's sheet (kind 1): collapsed shows the map instruction panel, dragging hides it,
 * expanded shows the pin list heading.
 */
public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final PinImageFragment fragment;

    public SheetStateListener(int kind, PinImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        PinImageFragment fragment = this.fragment;
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.upperPanel.setVisibility(View.VISIBLE);
            fragment.labelText.setText(2131820860);
        } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            fragment.upperPanel.setVisibility(View.GONE);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.labelText.setText(com.velrirel.beiamaster.R.string.first_load_instruction);
        }
    }

    /**
     * Slide progress is ignored, so the views change only on state changes.
     */
    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
