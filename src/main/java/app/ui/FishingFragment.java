/*
 * Shows a searchable list in a two-column staggered grid. onCreateView retitles the shared toolbar
 * and builds a Wt from this fragment and the search field. It passes the Wt to b on the object
 * from j4.e_2.b().c().c("Fishing") and attaches a SearchTextWatcher with index 3 to the same
 * field. onPause restores the toolbar title and icon, and both onPause and onDestroy pass the Wt
 * to e.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.Wt;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.guide.ui.FishingAdapter;
import j0.q_2;

public class FishingFragment extends q_2
{
    public TextView toolbarTitle;
    public ImageView toolbarIcon;
    public RecyclerView recyclerView;
    public CircularProgressIndicator progressIndicator;
    public j4.c_2 query;
    public Wt fishingCallback;
    public ArrayList items;
    public FishingAdapter adapter;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        var view = inflater.inflate(2131492935, container, false);
        Toolbar toolbar = K().findViewById(2131296880);
        toolbarIcon = toolbar.findViewById(2131296883);
        toolbarTitle = toolbar.findViewById(2131296884);
        TextInputEditText search = view.findViewById(2131296662);

        toolbarTitle.setText(2131820789);
        toolbarIcon.setImageResource(2131165399);
        progressIndicator = view.findViewById(2131296660);
        recyclerView = view.findViewById(2131296664);
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so items
        // fill two columns and scroll vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        
        query = j4.e_2.b()
            .c()
            .c("Fishing");
        // The callback is kept in a field so onPause and onDestroy can pass this same instance to
        // query.e.
        fishingCallback = new Wt(11, this, search, false);
        query.b(fishingCallback);
        toolbarIcon.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 2));
        search.addTextChangedListener(new SearchTextWatcher(3, this));
        
        return view;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The toolbar is reached through K() rather than this layout. Here it is reset when the
        // fragment pauses, not when it is destroyed as in DashboardFragment2.
        toolbarTitle.setText(2131820624);
        toolbarIcon.setImageResource(2131165404);
        query.e(fishingCallback);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        query.e(fishingCallback);
    }
}
