/*
 * Inflates a page with a RecyclerView and a progress indicator, and retitles the shared toolbar.
 * It registers a B3.f_2, built with that list, that indicator, 25 and false, by passing it to b on
 * the object from j4.e_2.b().c().c("Dashboard"). onPause and onDestroy pass that same instance to
 * e, and onDestroy also sets the toolbar's title and icon back.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import app.guide.ui.ContentAdapter;
import j0.q_2;

public class DashboardFragment2 extends q_2
{
    public B3.f_2 loader;
    public j4.c_2 query;
    public ContentAdapter itemAdapter;
    public ArrayList items;
    public ImageView toolbarIcon;
    public TextView toolbarTitle;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        var view = inflater.inflate(2131492899, container, false);
        // The toolbar is looked up through K(), not in this fragment's layout. So the title, icon
        // and listener set on it remain after this fragment's view is gone, which is why onDestroy
        // restores the title and icon.
        Toolbar toolbar = K().findViewById(2131296880);
        toolbarTitle = toolbar.findViewById(2131296884);
        toolbarIcon = toolbar.findViewById(2131296883);
        RecyclerView page = view.findViewById(2131296462);
        CircularProgressIndicator progress = view.findViewById(2131296452);
        
        toolbarTitle.setText(2131820646);
        toolbarIcon.setImageResource(2131165399);
        
        page.setLayoutManager(new LinearLayoutManager(K()));
        
        query = j4.e_2.b()
            .c()
            .c("Dashboard");
        loader = new B3.f_2(this, page, progress, 25, false);
        query.b(loader);
        
        // setOnClickListener replaces the icon's previous listener rather than adding to it, so
        // this overrides whatever another screen set on the same icon.
        toolbarIcon.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 9));
        
        return view;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // onPause and onDestroy both pass the same loader to query.e, so the field must still hold
        // the instance registered in onCreateView.
        query.e(loader);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        toolbarTitle.setText(2131820624);
        toolbarIcon.setImageResource(2131165404);
        query.e(loader);
    }
}
