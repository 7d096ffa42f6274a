/*
 * Feeds HomeFragment's spin screen in two steps. A kind 0 listener stores the server names and,
 * once a server is saved, hands off through resubscribe. A kind 1 listener rebuilds the prize list
 * on every answer.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.Qn;
import com.velrirel.beiamaster.Model.PrizeModel;

import java.util.ArrayList;

import app.guide.ui.TrackerAdapter;

/**
 * HomeFragment's "Lucky Spin" listeners. kind 0 reads the whole node for its server names
 * (every child key but "Codes") until a server is saved, then moves to that server's prizes; kind 1 lists the
 * prizes of "Lucky Spin/<server>/Prizes" each time the node changes.
 */
public final class SpinDataListener implements j4.j {
    public final HomeFragment fragment;
    public final int kind;

    public SpinDataListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Drops the current spin listener and listens on the saved server's node instead. */
    public static void resubscribe(HomeFragment fragment) {
        // fragment.spinReference and fragment.spinListener must be set before this is called; the
        // current listener goes to e before subscribeSpin runs.
        fragment.spinReference.e(fragment.spinListener);
        fragment.subscribeSpin();
    }

    @Override
    public final void e(Qn snapshot) {
        HomeFragment fragment = this.fragment;
        // Nothing is touched while fragment.h() is null.
        if (fragment.h() == null) {
            return;
        }
        if (kind == 0) {
            ArrayList<String> servers = new ArrayList<>();
            for (Qn child : snapshot.getChildren()) {
                // For example, children "Codes", "A" and "B" give serverNames ["A", "B"] and a
                // matching serverList array.
                if (!child.getKey().equals("Codes")) {
                    servers.add(child.getKey());
                }
            }
            fragment.serverNames = servers;
            fragment.serverList = servers.toArray(new String[0]);
            fragment.progressIndicator.setVisibility(View.GONE);
            // Without a saved server there are no prizes to show until the profile is saved.
            if (!fragment.userPrefs.getString("Server", "").isEmpty()) {
                resubscribe(fragment);
            }
            return;
        }
        ArrayList prizes = TaskDispatcher.mapChildren(snapshot.child("Prizes"), PrizeModel.class);
        fragment.progressIndicator.setVisibility(View.GONE);
        // The layout manager is set once; later answers only swap the adapter.
        if (fragment.recyclerView.getLayoutManager() == null) {
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.K()));
        }
        // The adapter is kept on the fragment so the spin button can count the prizes.
        fragment.adapter = new TrackerAdapter(prizes);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    @Override
    public final void c(j4.a_2 error) {
        // If no data came first, serverNames stays null and the profile button keeps showing the
        // process_data message.
        fragment.progressIndicator.setVisibility(View.GONE);
    }
}
