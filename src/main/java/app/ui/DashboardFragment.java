/*
 * Builds a dashboard screen with a search field and a vertical list, and reuses the activity's
 * shared toolbar for its title and icon. onCreateView obtains the j4.c_2 keyed "Dashboard" and
 * creates a ViewEventHandler with code 27 as the listener. onResume hands that listener to the
 * repository's b, and onPause and onDestroy hand it to e. Text changes in the search field go to a
 * SearchTextWatcher with code 1, and the toolbar icon gets an l_2 click handler with code 1.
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

import app.guide.ui.ChestAdapter;
import app.ui.misc.ViewEventHandler;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class DashboardFragment extends j0.q_2 {
    public ChestAdapter adapter;
    public ImageView iconView;
    public ViewEventHandler listener;
    public CircularProgressIndicator progressIndicator;
    public TextView titleView;
    public j4.c_2 repository;
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;

    /**
     * onDestroy removes the same listener with e too, so either teardown path leaves the repository
     * without this fragment's callback. onResume adds it again on each return.
     */
    @Override // j0.q_2
    public final void onPause() {
        super.onPause();
        this.repository.e(this.listener);
    }

    @Override // j0.q_2
    public final void onResume() {
        super.onResume();
        // This relies on onCreateView having set repository and listener already; the fragment
        // lifecycle runs onCreateView before onResume.
        this.repository.b(this.listener);
    }

    @Override // j0.q_2
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(2131492931, viewGroup, false);
        TextInputEditText searchField = inflate.findViewById(2131296441);
        // The toolbar is found through K(), not in the inflated layout, so these views are shared
        // with other screens. That is why onDestroy puts a different title and icon back.
        Toolbar header = (Toolbar) K().findViewById(2131296880);
        this.iconView = (ImageView) header.findViewById(2131296883);
        this.titleView = (TextView) header.findViewById(2131296884);
        this.progressIndicator = inflate.findViewById(2131296427);
        this.titleView.setText(2131820591);
        this.iconView.setImageResource(2131165399);
        RecyclerView recyclerView = inflate.findViewById(2131296440);
        this.recyclerView = recyclerView;
        K();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not laid
        // out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        this.repository = j4.e_2.b().c().c("Dashboard");
        searchField.requestFocus();
        // A single instance is created here and reused, so b and e always receive the same object.
        ViewEventHandler viewEventHandler = new ViewEventHandler(this, 27);
        this.listener = viewEventHandler;
        searchField.addTextChangedListener(new SearchTextWatcher(1, this));
        this.iconView.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 1));
        return inflate;
    }

    @Override // j0.q_2
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared toolbar to a different title and icon resource than onCreateView set,
        // so the header does not keep this screen's values after the fragment ends.
        this.titleView.setText(2131820624);
        this.iconView.setImageResource(2131165404);
        this.repository.e(this.listener);
    }
}
