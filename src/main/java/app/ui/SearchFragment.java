/*
 * Sets up a search screen: it retitles the shared toolbar, sets the input's hint and start icon,
 * and shows results in a vertical list. A Qn built from this fragment and the input is passed to b
 * on the object from j4.e_2.b().c().c("Sphinx"). A SearchTextWatcher with index 6 watches the same
 * input, and onDestroy passes the Qn to e.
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

import com.google.android.gms.internal.ads.Qn;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.guide.ui.ItemAdapter;
import j0.q_2;

public class SearchFragment extends q_2
{

    public TextView toolbarTitle;
    public RecyclerView resultsView;
    /**
     * Created once per instance and never cleared in onCreateView, so it outlives each view.
     */
    public final ArrayList results = new ArrayList<>();
    public ItemAdapter resultAdapter;
    public ImageView toolbarIcon;
    public CircularProgressIndicator progressIndicator;
    public j4.c_2 query;
    public Qn sphinxLoader;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        var view = inflater.inflate(2131492946, container, false);
        TextInputEditText input = view.findViewById(2131297204);
        TextInputLayout inputLayout = view.findViewById(2131297205);
        Toolbar toolbar = K().findViewById(2131296880);
        toolbarIcon = toolbar.findViewById(2131296883);
        toolbarTitle = toolbar.findViewById(2131296884);
        resultsView = view.findViewById(2131297203);
        progressIndicator = view.findViewById(2131297199);
        
        toolbarTitle.setText(2131820647);
        toolbarIcon.setImageResource(2131165399);
        // The toolbar is reached through K(), so this listener replaces whatever another fragment
        // set on the same icon.
        toolbarIcon.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 10));
        inputLayout.setHint(2131820648);
        inputLayout.setStartIconDrawable(2131165439);
        resultsView.setLayoutManager(new LinearLayoutManager(K()));
        
        // The query and its Qn callback are kept, so onDestroy can hand them to query.e.
        query = j4.e_2.b()
            .c()
            .c("Sphinx");
        sphinxLoader = new Qn(15, this, input, false);
        query.b(sphinxLoader);
        
        input.addTextChangedListener(new SearchTextWatcher(6, this));
        
        return view;
    }

    /**
     * This class has no onPause, so e is first called only when the fragment is destroyed, and the
     * title and icon set in onCreateView stay on the toolbar.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        query.e(sphinxLoader);
    }

}
