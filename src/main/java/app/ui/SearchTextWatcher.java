/*
 * Sends each text change to one list screen's filter. owner is cast to the class its kind names on
 * every change, so a mismatched pair throws ClassCastException at the first keystroke. Only
 * onTextChanged does work, passing the whole current text each time; the other two callbacks are
 * empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velrirel.beiamaster.Model.RecipeModel;

import java.util.List;

import app.guide.ui.ContentAdapter2;
import app.guide.ui.RecipeFilter;

/**
 * Search field watcher of the list screens. kind picks the screen: 0 CauldronFragment, 1
 * DashboardFragment (chests), 2 CreaturesFragment, 3 FishingFragment, 4 MusicFragment, 5
 * RecipesFragment, any other SearchFragment (riddles).
 * Each passes the typed text to its adapter's filter; before the data arrives there is no adapter
 * and the text is only kept where the screen keeps it.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public SearchTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString();
        switch (kind) {
            case 0: {
                CauldronFragment fragment = (CauldronFragment) owner;
                // A change made while adapter is null is dropped here. CauldronFragment and
                // MusicFragment recover it, because TaskDispatcher reapplies the field's text when
                // it builds their adapters.
                if (fragment.adapter != null) {
                    fragment.adapter.getFilter().filter(query);
                }
                return;
            }
            case 4: {
                MusicFragment fragment = (MusicFragment) owner;
                if (fragment.adapter != null) {
                    fragment.adapter.getFilter().filter(query);
                }
                return;
            }
            case 1: {
                DashboardFragment fragment = (DashboardFragment) owner;
                if (fragment.adapter != null) {
                    fragment.adapter.getFilter().filter(query);
                }
                return;
            }
            case 2: {
                CreaturesFragment fragment = (CreaturesFragment) owner;
                // Kept so ClickHandler 0 can filter again when the search box reopens.
                fragment.searchText = query;
                if (fragment.adapter != null) {
                    fragment.adapter.getFilter().filter(query);
                }
                return;
            }
            case 3: {
                FishingFragment fragment = (FishingFragment) owner;
                if (fragment.adapter != null) {
                    fragment.adapter.getFilter().filter(query);
                }
                return;
            }
            case 5: {
                RecipesFragment fragment = (RecipesFragment) owner;
                // searchQuery is stored before the adapter check, so it is kept even when no list
                // exists yet.
                fragment.searchQuery = query;
                ContentAdapter2 adapter = fragment.adapter;
                if (adapter != null) {
                    // A query that is part of some recipe name searches names (RecipeFilter 1);
                    // otherwise it searches the ingredients (RecipeFilter 0).
                    boolean matchesName = false;
                    // Both sides are lower-cased, so the match ignores case, and the loop stops at
                    // the first hit. For example, "egg" matches a recipe named "Egg Salad" and
                    // picks the name filter, while "salt" with no name containing it picks the
                    // ingredient filter.
                    for (Object item : (List) adapter.itemsCopy) {
                        if (((RecipeModel) item).getName().toLowerCase().contains(query.toLowerCase())) {
                            matchesName = true;
                            break;
                        }
                    }
                    ((RecipeFilter) (matchesName ? adapter.filter : adapter.extra)).filter(query);
                }
                return;
            }
            default: {
                // Any kind outside 0 to 5 is treated as SearchFragment, whose adapter field is
                // resultAdapter.
                SearchFragment fragment = (SearchFragment) owner;
                if (fragment.resultAdapter != null) {
                    fragment.resultAdapter.getFilter().filter(query);
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {}
}
