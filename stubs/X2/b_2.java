// Stands in for the minified BottomSheetBehavior.BottomSheetCallback (X2.b_2): a is onStateChanged; onSlide does nothing.
package X2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public abstract class b_2 extends BottomSheetBehavior.BottomSheetCallback {
    public void a(View bottomSheet, int newState) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        a(bottomSheet, newState);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    /** The behavior's callback list (field W): adding to it adds the callback to the behavior.
     *  The real list is private, so each call starts empty: contains() sees only this call's additions. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList W(BottomSheetBehavior behavior) {
        // Only add reaches the behavior; remove, addAll and clear change just this throwaway list,
        // not the behavior's callbacks.
        return new ArrayList() {
            @Override
            public boolean add(Object callback) {
                behavior.addBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) callback);
                return super.add(callback);
            }
        };
    }
}
