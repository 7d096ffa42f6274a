/*
 * Builds the home screen from several parts: a grid filled with placeholder cells, a horizontal
 * highlights list whose first card depends on the "adStatus" preference, a five-page encyclopedia
 * pager, and nine click targets wired to NavigationClickListener indexes 0 to 8. A
 * GridLayoutAnimationController goes into a Qn, which is passed to b on the object from
 * j4.e_2.b().c().c("Dashboard"), the same key DashboardFragment2 uses. The hosts captured in
 * onAttach are cleared in onDetach. The toolbar menu listener is removed in onPause and restored
 * in onResume.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.Qn;
import com.google.android.material.card.MaterialCardView;
import com.velrirel.beiamaster.MainActivity;
import com.velrirel.beiamaster.Model.EncyclopediaModel;
import com.velrirel.beiamaster.Model.GridModel;
import com.velrirel.beiamaster.Model.HighlightModel;
import com.velrirel.beiamaster.Util.AppUtility;

import java.util.ArrayList;

import app.guide.ui.EncyclopediaAdapter;
import app.guide.ui.HomeFeedAdapter;
import app.guide.ui.PetGridAdapter;
import j0.q_2;

public class HomeFragment2 extends q_2
{
    public final Handler handler = new Handler();
    public final A0.c_2 refreshTask = new A0.c_2(this, 22);
    
    public NavigationClickListener menuListener;
    /**
     * This is a field, so the list and its cells survive from one onCreateView to the next.
     */
    public ArrayList recipes;
    public GridView gridView;
    public ViewPager2 pager;
    public RecipeHost recipeHost;
    public MainHost mainHost;
    public PetGridAdapter gridAdapter;
    /**
     * Registered with query in onCreateView and removed in onPause and onDestroy; onResume does not
     * register it again, so it stays removed until onCreateView runs again.
     */
    public Qn animationTask;
    public ImageView menuIcon;
    public j4.c_2 query;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        var view = inflater.inflate(2131492934, container, false);
        // The toolbar comes from K(), so menuIcon is the same icon that the other fragments in
        // this package also put their own listeners on.
        Toolbar toolbar = K().findViewById(2131296880);
        menuIcon = toolbar.findViewById(2131296883);
        
        TextView perks = view.findViewById(2131296579);
        var news = view.findViewById(2131296569);
        MaterialCardView wartable = view.findViewById(2131296931);
        var recommended = view.findViewById(2131296974);
        var bestiary = view.findViewById(2131296412);
        var tracker = view.findViewById(2131296573);
        var cauldron = view.findViewById(2131297202);
        var pets = view.findViewById(2131296570);
        RecyclerView highlights_recycle_view = view.findViewById(2131296580);
        gridView = view.findViewById(2131296578);
        pager = view.findViewById(2131296575);

            // Placeholder cells until the real data arrives
            if (AppUtility.isInternetAvailable(K()) || recipes == null)
            {
                // This block runs when internet is available, even if recipes already holds data,
                // or when recipes is still null. When offline with an existing list, the old list
                // is kept and this new GridView gets no adapter in this call. Each of the four
                // cells is a GridModel of n(2131820630), "initial" and two empty strings.
                recipes = new ArrayList();
                recipes.add(new GridModel(n(2131820630), "initial", "", ""));
                recipes.add(new GridModel(n(2131820630), "initial", "", ""));
                recipes.add(new GridModel(n(2131820630), "initial", "", ""));
                recipes.add(new GridModel(n(2131820630), "initial", "", ""));
                gridView.setAdapter(new PetGridAdapter(K(), 0, recipes));
            }
            
        // The layout is horizontal and not reversed, so the highlights scroll sideways in the
        // order they are added.
        highlights_recycle_view.setLayoutManager(new LinearLayoutManager(K(), LinearLayoutManager.HORIZONTAL, false));
        ArrayList highlights = new ArrayList<>();

        var preferences = K().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        
        // A missing "adStatus" counts as false. Either branch adds one card with the same image,
        // and the three cards after it are fixed. So the list always holds four cards, with the
        // preference-dependent one first.
        if (!preferences.getBoolean("adStatus", false)) {
            highlights.add(new HighlightModel(n(2131820833), 
                    n(2131820834), n(2131820835), 2131165374));
        } else {
            highlights.add(new HighlightModel(n(2131820836),
                    n(2131820837), n(2131820838),
                    2131165374));
        }
        highlights.add(new HighlightModel(n(2131820824), 
                n(2131820825), n(2131820826), 2131165372));
        highlights.add(new HighlightModel(n(2131820830), 
                n(2131820831), n(2131820832), 2131165373));
        highlights.add(new HighlightModel(n(2131820827), 
                n(2131820828), n(2131820829), 2131165375));

        var feedAdapter = new HomeFeedAdapter();
        feedAdapter.items = highlights;
        highlights_recycle_view.setAdapter(feedAdapter);
        highlights_recycle_view.addOnItemTouchListener(new DisallowInterceptTouchListener());
        
        Animation layoutAnimation = AnimationUtils.loadAnimation(K(), com.velrirel.beiamaster.R.anim.grid_cell_in);
        // The column and row delays are fractions of the animation's duration: if grid_cell_in
        // lasted 500 ms, each column or row step would start 4 ms after the previous one. The
        // controller is not set on the grid here; it is only passed to the Qn below.
        GridLayoutAnimationController animationController = new GridLayoutAnimationController(layoutAnimation, 0.008f, 0.008f);
        animationController.setDirection(GridLayoutAnimationController.DIRECTION_BOTTOM_TO_TOP);

        query = j4.e_2.b()
            .c()
            .c("Dashboard");
        animationTask = new Qn(14, this, animationController, false);
        query.b(animationTask);

        // getEncyclopediaData fixes the order of the five pages. The pager itself and l() are also
        // handed to the adapter, and page changes go to an N0.c_2 built with this fragment.
        pager.setAdapter(new EncyclopediaAdapter(getEncyclopediaData(), K(), pager, l()));
        pager.registerOnPageChangeCallback(new N0.c_2(this, 2));

        // Only the index selects each target's action inside NavigationClickListener. Indexes 0 to
        // 8 are each used exactly once here, so no two views share an action.
        perks.setOnClickListener(new NavigationClickListener(this, 0));
        news.setOnClickListener(new NavigationClickListener(this, 1));
        recommended.setOnClickListener(new NavigationClickListener(this, 2));
        bestiary.setOnClickListener(new NavigationClickListener(this, 3));
        cauldron.setOnClickListener(new NavigationClickListener(this, 4));
        wartable.setOnClickListener(new NavigationClickListener(this, 5));
        // Kept in a field: onPause clears the icon's listener and onResume puts this same one back.
        menuListener = new NavigationClickListener(this, 6);
        menuIcon.setOnClickListener(menuListener);
        pets.setOnClickListener(new NavigationClickListener(this, 7));
        tracker.setOnClickListener(new NavigationClickListener(this, 8));
        
        return view;
    }

    /**
     * A host field stays null when the context lacks that interface; onDetach clears both.
     */
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof RecipeHost)
        {
            recipeHost = (RecipeHost)context;
        }
        if (context instanceof MainHost)
        {
            mainHost = (MainHost)context;
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        ((MainActivity)mainHost).emptyView.setVisibility(View.VISIBLE);
        menuIcon.setOnClickListener(menuListener);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        menuIcon.setOnClickListener(null);
        query.e(animationTask);
    }
    
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        query.e(animationTask);
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        recipeHost = null;
        mainHost = null;
    }

    /**
     * The order here is the pager's page order, and each page pairs a title string and a
     * description string with one image. The first page uses the same title string as
     * FishingFragment's toolbar.
     */
    private ArrayList getEncyclopediaData()
    {
        ArrayList items = new ArrayList();

        String title = K().getString(2131820789);
        String description = K().getString(2131820790);
        int imageResourceId = 2131165360;
        items.add(new EncyclopediaModel(title, description, imageResourceId));

        title = K().getString(2131820795);
        description = K().getString(2131820796);
        imageResourceId = 2131165368;
        items.add(new EncyclopediaModel(title, description, imageResourceId));

        title = K().getString(2131820793);
        description = K().getString(2131820794);
        imageResourceId = 2131165364;
        items.add(new EncyclopediaModel(title, description, imageResourceId));

        title = K().getString(2131820791);
        description = K().getString(2131820792);
        imageResourceId = 2131165361;
        items.add(new EncyclopediaModel(title, description, imageResourceId));

        title = K().getString(2131820787);
        description = K().getString(2131820788);
        imageResourceId = 2131165367;
        items.add(new EncyclopediaModel(title, description, imageResourceId));

        return items;
    }
}
