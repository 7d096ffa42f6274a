/*
 * Hides ad views when b() is called with a W1.i_2 error. Kind 0 casts target to HomeFragment and
 * hides its adFrame and adView; any other kind casts it to RecipeListDialogFragment and hides
 * adContainer and adDivider.
 */
package app.ui;

import android.view.View;

@SuppressWarnings({"all"})
public final class AdHideListener extends W1.a_2 {

    public final int kind;
    public final j0.q_2 target;

    public AdHideListener(int kind, j0.q_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(W1.i_2 error) {
        switch (this.kind) {
            case 0 -> {
                // target must be the fragment type that matches kind, or this cast throws
                // ClassCastException.
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.adFrame.setVisibility(View.GONE);
                fragment.adView.setVisibility(View.GONE);
            }
            default -> {
                RecipeListDialogFragment fragment = (RecipeListDialogFragment) this.target;
                fragment.adContainer.setVisibility(View.GONE);
                fragment.adDivider.setVisibility(View.GONE);
            }
        }
    }
}
