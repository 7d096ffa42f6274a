// Stand-in for a merged R8 OnClickListener; the app's kinds: 1, 2, 7, 9, 10 take the toolbar
// button of a guide list (chests, fishing, runes, spells, sphinx) back to the home hub; 6 opens
// the recipe tracker with the loaded recipes; 8 closes the reward dialog; 11 opens a blog row
// as a tap on the row does; 12 expands or collapses a recipe row.
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.guide.ui.GuideViewHolder;
import app.guide.ui.RecipeViewHolder;
import app.ui.HomeFragment2;
import app.ui.RecipeListDialogFragment;
import app.ui.RecipesFragment;

public final class l_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public l_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (b) {
            case 6: {
                RecipesFragment fragment = (RecipesFragment) a;
                j0.G_2 manager = fragment.K().v();
                // Nothing to track before the recipes are loaded, and one tracker at a time.
                if (fragment.recipes == null || manager.B("trackerFragment") != null) {
                    return;
                }
                Bundle arguments = new Bundle();
                arguments.putParcelableArrayList("recipeKey", new ArrayList(fragment.recipes));
                RecipeListDialogFragment tracker = new RecipeListDialogFragment();
                tracker.O(arguments);
                tracker.T(new j0.a_2(manager), "trackerFragment");
                return;
            }
            case 8:
                ((AlertDialog) a).dismiss();
                return;
            case 11:
                ((GuideViewHolder) a).itemView.performClick();
                return;
            case 12: {
                RecipeViewHolder holder = (RecipeViewHolder) a;
                // rootLayout is the row's detail part; ContentAdapter2.onViewRecycled folds it back with ic_more.
                boolean expanded = holder.rootLayout.getVisibility() == View.VISIBLE;
                TransitionManager.beginDelayedTransition(holder.cardView);
                holder.rootLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
                holder.iconImage.setImageResource(expanded ? com.velrirel.beiamaster.R.drawable.ic_more
                        : com.velrirel.beiamaster.R.drawable.ic_less);
                return;
            }
            default: {
                // Back to the hub: a new HomeFragment2 in the same container, as the hub's own
                // back buttons do.
                j0.q_2 fragment = (j0.q_2) a;
                j0.a_2 transaction = new j0.a_2(fragment.l());
                transaction.i(new HomeFragment2(), "home_fragment");
                transaction.e(false);
                return;
            }
        }
    }
}
