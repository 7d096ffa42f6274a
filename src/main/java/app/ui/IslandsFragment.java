/*
 * Shows the island list and the sea map button. onCreateView finds the views, wires the button and
 * builds islandQuery for "Islands". onStart and onStop pass this fragment to that query's b and e.
 * Each call to e replaces the list with every child of the snapshot, mapped to IslandModel. The
 * progress indicator is hidden by the first answer, whether that is data in e or an error in c.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.ui.HomeFeedAdapter;

import com.google.android.gms.internal.ads.Qn;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.IslandModel;
import com.velrirel.beiamaster.R;

/**
 * The islands tab: the islands read from the "Islands" node in HomeFeedAdapter's island rows
 * (mode 2; a row opens its island dialog once its image has loaded), and a button that opens the
 * sea map (PinImageFragment) as a dialog under "seaMapViewFragment". The listener is removed when
 * the screen stops and put back when it starts.
 */
public class IslandsFragment extends j0.q_2 implements j4.j {
    public RecyclerView recyclerView;
    public CircularProgressIndicator progressIndicator;
    public j4.c_2 islandQuery;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_islands, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressIndicator = view.findViewById(R.id.progress_indicator_linear);
        view.findViewById(R.id.map_button).setOnClickListener(button -> {
            // A second tap while the map shows does nothing.
            if (K().v().B("seaMapViewFragment") == null) {
                j0.a_2 transaction = new j0.a_2(K().v());
                transaction.c();
                new PinImageFragment().T(transaction, "seaMapViewFragment");
            }
        });
        // islandQuery is set only here, so onStart and onStop rely on onCreateView having run
        // first.
        islandQuery = j4.e_2.b().c().c("Islands");
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        islandQuery.b(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        islandQuery.e(this);
    }

    @Override
    public final void e(Qn snapshot) {
        // A new adapter is built on every call, so each answer replaces the whole list; a snapshot
        // with no children gives an empty list.
        recyclerView.setAdapter(new HomeFeedAdapter(2, TaskDispatcher.mapChildren(snapshot, IslandModel.class)));
        progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public final void c(j4.a_2 error) {
        // On an error the list keeps whatever adapter it had, or none.
        progressIndicator.setVisibility(View.GONE);
    }
}
