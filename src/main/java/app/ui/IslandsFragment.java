package app.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.ui.HomeFeedAdapter;

import com.google.android.gms.internal.ads.Qn;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.IslandModel;
import com.velrirel.beiamaster.R;

import java.util.ArrayList;

/**
 * The islands tab: the islands read from the "Islands" node in HomeFeedAdapter's island rows
 * (mode 2; a row opens its island dialog once its image has loaded), and a button that opens the
 * sea map (PinImageFragment) as a dialog under "seaMapViewFragment". The views are built here;
 * the progress indicator shows until the data arrives. The listener is removed when the screen
 * stops and put back when it starts.
 */
public class IslandsFragment extends j0.q_2 implements j4.j {
    public ArrayList items = new ArrayList();
    public HomeFeedAdapter adapter;
    public RecyclerView recyclerView;
    public CircularProgressIndicator progressIndicator;
    public MaterialButton mapButton;
    public j4.c_2 islandQuery;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(K());
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        recyclerView = new RecyclerView(K());
        recyclerView.setLayoutManager(new LinearLayoutManager(K()));
        recyclerView.setClipToPadding(false);
        int padding = (int) (8 * m().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, padding * 10);
        root.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));

        progressIndicator = new CircularProgressIndicator(K());
        progressIndicator.setIndeterminate(true);
        root.addView(progressIndicator, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

        mapButton = new MaterialButton(K());
        mapButton.setText(R.string.guild_path);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
        buttonParams.setMargins(padding * 2, padding * 2, padding * 2, padding * 2);
        root.addView(mapButton, buttonParams);
        mapButton.setOnClickListener(view -> openSeaMap());

        islandQuery = j4.e_2.b().c().c("Islands");
        return root;
    }

    @Override
    public final void G() {
        this.T = true;
        islandQuery.b(this);
    }

    @Override
    public final void H() {
        this.T = true;
        islandQuery.e(this);
    }

    /**
     * Opens the sea map once: a second tap while it shows does nothing.
     */
    public final void openSeaMap() {
        if (K().v().B("seaMapViewFragment") == null) {
            j0.a_2 transaction = new j0.a_2(K().v());
            transaction.c();
            new PinImageFragment().T(transaction, "seaMapViewFragment");
        }
    }

    @Override
    public final void e(Qn snapshot) {
        items = new ArrayList();
        for (Qn child : snapshot.getChildren()) {
            items.add(child.getValue(IslandModel.class));
        }
        adapter = new HomeFeedAdapter(2, items);
        recyclerView.setAdapter(adapter);
        progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public final void c(j4.a_2 error) {
        progressIndicator.setVisibility(View.GONE);
    }
}
