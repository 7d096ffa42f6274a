/*
 * Builds a recipe list screen with a search field, filter chips, an add button, two progress
 * indicators and a vertical RecyclerView. The activity's shared toolbar supplies the title view
 * and a button. onCreateView obtains the j4.c_2 keyed "Recipes" and creates a TaskDispatcher with
 * code 3 and a ClickHandler with code 2 that is given the search field. onResume wires both up,
 * onPause detaches both, and onDestroy hands the dispatcher to e again. Search text goes to a
 * SearchTextWatcher with code 5, chip changes to a CallbackDispatcher with code 18, and the add
 * button to an l_2 with code 6.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.guide.ui.ContentAdapter2;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class RecipesFragment extends j0.q_2 {
    public ContentAdapter2 adapter;
    public FloatingActionButton addButton;
    public ImageView backButton;
    public CircularProgressIndicator circularProgress;
    public ClickHandler clickListener;
    public ChipGroup filterChips;
    /**
     * This is final and FALSE, so the first test in onDestroy is true every time.
     */
    public final Boolean emptyStateFlag = Boolean.FALSE;
    public ArrayList filteredRecipes;
    public LinearProgressIndicator linearProgress;
    public RecyclerView recyclerView;
    public j4.c_2 repository;
    public TaskDispatcher repoListener;
    public ArrayList recipes;
    public String searchQuery;
    public TextInputLayout searchLayout;
    public TextView titleView;

    /**
     * Removes the repository listener and the back-button handler. onResume attaches both again, so
     * clicks on the shared toolbar button do nothing for this screen in between.
     */
    @Override // j0.q_2
    public final void onPause() {
        super.onPause();
        this.backButton.setOnClickListener(null);
        this.repository.e(this.repoListener);
    }

    @Override // j0.q_2
    public final void onResume() {
        super.onResume();
        // This relies on onCreateView having created clickListener and repoListener; the lifecycle
        // runs it before onResume.
        this.backButton.setOnClickListener(this.clickListener);
        this.repository.b(this.repoListener);
    }

    @Override // j0.q_2
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(2131492942, viewGroup, false);
        Toolbar header = (Toolbar) K().findViewById(2131296880);
        TextInputEditText searchField = inflate.findViewById(2131297056);
        this.titleView = (TextView) header.findViewById(2131296884);
        this.addButton = inflate.findViewById(2131297052);
        this.recyclerView = inflate.findViewById(2131297058);
        this.filterChips = inflate.findViewById(2131297050);
        // This button lives in the shared toolbar, so whichever screen set its click listener last
        // is the one that owns it.
        this.backButton = (ImageView) header.findViewById(2131296883);
        this.backButton.setTag(Integer.valueOf(2131165430));
        this.searchLayout = inflate.findViewById(2131297057);
        this.linearProgress = inflate.findViewById(2131297054);
        this.circularProgress = inflate.findViewById(2131297051);
        this.repository = j4.e_2.b().c().c("Recipes");
        RecyclerView recyclerView = this.recyclerView;
        K();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // Created once per view and reused, so each call to b and e receives the same instance.
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, 3);
        this.repoListener = taskDispatcher;
        ClickHandler clickHandler = new ClickHandler(this, 2, searchField);
        this.clickListener = clickHandler;
        // Set here as well as in onResume, so the button responds from the moment the view is
        // created.
        this.backButton.setOnClickListener(clickHandler);
        this.filterChips.setOnCheckedChangeListener(new CallbackDispatcher(this, 18));
        searchField.addTextChangedListener(new SearchTextWatcher(5, this));
        this.addButton.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 6));
        return inflate;
    }

    /**
     * The toolbar is shared, so its title and icon are reset here for the next screen before the
     * repository listener is removed; only while the header is still this screen's, since the pager
     * also ends pages that are off screen.
     */
    @Override // j0.q_2
    public final void onDestroy() {
        super.onDestroy();
        // The test compares the displayed text, so the toolbar is left alone whenever another
        // title has been set since this screen set its own.
        if (!this.emptyStateFlag.booleanValue() && this.titleView.getText().toString().equals(n(2131820638))) {
            this.titleView.setText(2131820624);
            // This is the same drawable id that DashboardFragment and OverviewFragment put back on
            // the shared icon.
            this.backButton.setImageResource(2131165404);
        }
        this.repository.e(this.repoListener);
    }
}
