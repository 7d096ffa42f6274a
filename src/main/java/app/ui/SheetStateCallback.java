package app.ui;

import android.view.View;

import com.velrirel.beiamaster.R;

/**
 * loadAttempts records the last settled sheet state, 4 for collapsed and 3 for expanded. Dragging
 * reads it to choose the background.
 */
@SuppressWarnings({"unchecked"})
public final class SheetStateCallback extends X2.b_2 {
    public final View sheetView;
    public final IslandDialog fragment;

    public SheetStateCallback(IslandDialog fragment, View sheetView) {
        this.fragment = fragment;
        this.sheetView = sheetView;
    }

    @Override
    public final void a(View bottomSheet, int newState) {
        View sheetView = this.sheetView;
        IslandDialog fragment = this.fragment;

        // when bottomSheet is collapsed
        if (newState == 4) {

            // Set dialog title
            fragment.titleView.setText(R.string.zoom_instruction);

            // Show instruction
            sheetView.setVisibility(View.VISIBLE);
            bottomSheet.setBackgroundResource(2131034164);

            // Set loadAttempts as 4
            fragment.loadAttempts = 4;
            return;

            // when bottomSheet is expanded
        } else if (newState == 3) {
            fragment.titleView.setText(R.string.first_load_instruction);
            fragment.loadAttempts = 3;
        }

        // when bottomSheet is being dragged
        if (newState == 1) {
            // close instructions
            sheetView.setVisibility(View.GONE);

            // If bottomSheet was last collapsed
            if (fragment.loadAttempts == 4) {
                bottomSheet.setBackgroundResource(R.drawable.whitebackground_cornerdouble);
            }
        }
    }
}
