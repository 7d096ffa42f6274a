/*
 * Adapts the AppBarLayout offset callback so that implementers only supply onOffsetChanged(int).
 */
package app.ui.misc;

public interface OffsetListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    void onOffsetChanged(int offset);

    @Override
    default void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int offset) {
        onOffsetChanged(offset);
    }
}
