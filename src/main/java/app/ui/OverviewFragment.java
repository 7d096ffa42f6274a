/*
 * Builds an overview list screen with a chip filter, two progress indicators and a vertical
 * RecyclerView, and reuses the activity's shared toolbar for its title and icon. onCreateView
 * obtains the j4.c_2 keyed "Dashboard", the same key DashboardFragment uses, and immediately hands
 * a jp callback (code 13, given the RecyclerView) to its b. onPause and onDestroy hand that same
 * callback to e. Chip changes go to a CallbackDispatcher with code 19, and the toolbar icon gets
 * an l_2 with code 7.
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
import app.guide.ui.FishingAdapter;

import com.google.android.gms.internal.ads.jp;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;

public class OverviewFragment extends j0.q_2 {
    public FishingAdapter adapter;
    public ChipGroup chipGroup;
    public CircularProgressIndicator circularProgress;
    public ArrayList filteredItems;
    public LinearProgressIndicator linearProgress;
    public ArrayList items;
    public ImageView iconView;
    public TextView titleView;
    /**
     * Holds the instance given to b, so the identical object can be passed to e later.
     */
    public jp callback;
    public j4.c_2 repository;

    /**
     * Removes the data callback. onDestroy does the same, so either teardown path unsubscribes.
     */
    @Override // j0.q_2
    public final void onPause() {
        super.onPause();
        this.repository.e(this.callback);
    }

    @Override // j0.q_2
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(2131492943, viewGroup, false);
        // The toolbar is reached through K() rather than the inflated layout, so its title and
        // icon views are shared with other screens.
        Toolbar header = (Toolbar) K().findViewById(2131296880);
        this.iconView = (ImageView) header.findViewById(2131296883);
        this.titleView = (TextView) header.findViewById(2131296884);
        this.chipGroup = inflate.findViewById(2131297077);
        this.circularProgress = inflate.findViewById(2131297078);
        this.linearProgress = inflate.findViewById(2131297089);
        this.titleView.setText(2131820643);
        this.iconView.setImageResource(2131165399);
        RecyclerView recyclerView = inflate.findViewById(2131297103);
        K();
        // Orientation 1 is vertical, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        this.repository = j4.e_2.b().c().c("Dashboard");
        // The RecyclerView is passed into the callback directly along with code 13.
        jp dataCallback = new jp(this, 13, recyclerView);
        this.repository.b(dataCallback);
        this.callback = dataCallback;
        this.chipGroup.setOnCheckedChangeListener(new CallbackDispatcher(this, 19));
        this.iconView.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 7));
        return inflate;
    }

    @Override // j0.q_2
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared toolbar to a different title and icon than onCreateView set, before
        // the callback is handed to e.
        this.titleView.setText(2131820624);
        this.iconView.setImageResource(2131165404);
        this.repository.e(this.callback);
    }
}
