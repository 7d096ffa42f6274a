/*
 * Builds the grid screen and subscribes cauldronListener to the "Cauldron" query when the view is
 * created. The listener fills items and adapter, which the search watcher and openTracker then
 * use. onDestroy unsubscribes the same listener and restores the shared toolbar's title, so both
 * the query callbacks and the title change last as long as the fragment does.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.velrirel.beiamaster.R;

import java.util.ArrayList;

import app.guide.ui.ItemAdapter;

/**
 * The cauldron foods from "Cauldron" in a grid (ItemAdapter module 0), searched by name
 * (ListFilter 0). The tracker button opens CauldronFragment2 with every food under
 * "cauldronKey", where the ones not cooked yet can be started in the floating window.
 */
public class CauldronFragment extends j0.q_2 {
    public RecyclerView recyclerView;
    public CircularProgressIndicator progressIndicator;
    public TextInputEditText searchField;
    public TextView toolbarTitle;
    public ArrayList items;
    public ItemAdapter adapter;
    public j4.c_2 cauldronQuery;
    public TaskDispatcher cauldronListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cauldron_foods, container, false);
        // The title lives in the activity's toolbar, outside this fragment's layout, so onDestroy
        // has to put the app name back.
        Toolbar toolbar = K().findViewById(R.id.main_header);
        toolbarTitle = toolbar.findViewById(R.id.header_text);
        toolbarTitle.setText(R.string.title_cauldron);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressIndicator = view.findViewById(R.id.progress_indicator_linear);
        searchField = view.findViewById(R.id.search_text_input_edit_text);
        // Two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(K(), 2));

        cauldronQuery = j4.e_2.b().c().c("Cauldron");
        cauldronListener = new TaskDispatcher(this, 8);
        cauldronQuery.b(cauldronListener);
        searchField.addTextChangedListener(new SearchTextWatcher(0, this));
        view.findViewById(R.id.trigger).setOnClickListener(v -> openTracker());
        return view;
    }

    /** Opens the cauldron tracker with every food; before the foods arrive there is nothing to track. */
    public final void openTracker() {
        // items is null until the query's listener fills it, so an early tap only shows a toast.
        if (items == null) {
            android.widget.Toast.makeText(K(), R.string.process_data, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle args = new Bundle();
        // The tracker gets its own copy, so later changes to items do not reach it; each food must
        // be Parcelable to go into the Bundle.
        args.putParcelableArrayList("cauldronKey", new ArrayList(items));
        CauldronFragment2 tracker = new CauldronFragment2();
        tracker.O(args);
        j0.a_2 transaction = new j0.a_2(l());
        transaction.i(tracker, "home_fragment");
        transaction.e(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that was added, so no query callback reaches this
        // fragment after it is destroyed.
        cauldronQuery.e(cauldronListener);
        toolbarTitle.setText(R.string.app_name);
    }
}
