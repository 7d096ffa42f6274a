/*
 * Compares a recipe list passed in the arguments under "recipeKey" with the list from
 * AppUtility.getRecipeList, in a dialog window sized to fill its parent. onCreateView moves
 * recipes whose names appear in both lists into matched. It then shows the matched count, a
 * progress bar and a percentage against the passed list's original size, and lists the remaining
 * recipes in a TrackerAdapter. RecipeClickListener instances handle the launch, menu and edit
 * buttons. Any lifecycleHook is called before onResume, onPause and onDestroy reach the
 * superclass.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.RecipeModel;
import com.velrirel.beiamaster.Util.AppUtility;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.guide.ui.TrackerAdapter;
import j0.l_2;

public class RecipeListDialogFragment extends l_2
{
    public SharedPreferences prefs;
    public TextView totalCountText;
    public TextView matchedCountText;
    public CircularProgressIndicator progressIndicator;
    public TextView percentText;
    public TextView headerText;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public View adDivider;
    public FrameLayout adContainer;
    public W1.f_2 lifecycleHook;
    /**
     * Shrinks as matches are found, so after onCreateView it holds only the passed recipes whose
     * names are not in allRecipes. RecipeClickListener sends this reduced list to the service.
     */
    public ArrayList recipes;
    public ArrayList matched;
    public List allRecipes;
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        prefs = K().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        S();
        
        // Without arguments recipes stays null; onCreateView throws at recipes.size(); callers must
        // supply "recipeKey".
        var arguments = this.w;
        if (arguments != null)
        {
            recipes = arguments.getParcelableArrayList("recipeKey");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131492948, container, false);
        var header = view.findViewById(2131297286);
        var recipeList = view.findViewById(2131297281);
        TextView toolbarTitle = header.findViewById(2131296465);
        ImageView menu = view.findViewById(2131296464);
        var editIcon = view.findViewById(2131296463);
        var launchButton = recipeList.findViewById(2131297277);
        adDivider = view.findViewById(2131296328);
        adContainer = view.findViewById(2131297276);
        totalCountText = recipeList.findViewById(2131297287);
        matchedCountText = recipeList.findViewById(2131297288);
        progressIndicator = recipeList.findViewById(2131297282);
        percentText = recipeList.findViewById(2131297283);
        headerText = recipeList.findViewById(2131297285);
        recyclerView = recipeList.findViewById(2131297284);
        emptyText = recipeList.findViewById(2131297279);
        
        headerText.setText(2131820638);
        // Both the total text and the progress maximum use the size before the matching loop
        // removes anything. The percentage later parses this text back as its divisor.
        totalCountText.setText(String.valueOf(recipes.size()));
        progressIndicator.setMax(recipes.size());
        allRecipes = AppUtility.getRecipeList(K());
        recyclerView.setLayoutManager(new LinearLayoutManager(K()));
        toolbarTitle.setText(2131820659);
        menu.setImageResource(2131165405);
        
        if (prefs.getBoolean("adStatus", false))
        {
            adContainer.setVisibility(View.GONE);
            adDivider.setVisibility(View.GONE);
        }
        else
        {
            adContainer.setVisibility(View.VISIBLE);
            adDivider.setVisibility(View.VISIBLE);
            // post queues the F.a_2 on the container's message queue, so it runs on the main
            // thread after this method returns rather than inside onCreateView.
            adContainer.post(new F.a_2(this, 16));
        }
        
        if (allRecipes != null && allRecipes.size() > 0)
        {
            matched = new ArrayList<>();
            
            // Move every recipe present in both lists into the matched list
            Iterator iterator = allRecipes.iterator();
            while(iterator.hasNext())
            {
                RecipeModel next = (RecipeModel) iterator.next();
                String nextName = next.getName();
                Iterator iterator1 = recipes.iterator();
                
                while(iterator1.hasNext())
                {
                    // The inner loop stops at the first name match, so each entry in either list
                    // is matched at most once and duplicate names pair off one to one. The element
                    // kept in matched is the one from allRecipes.
                    if (nextName.equals(((RecipeModel)iterator1.next()).getName()))
                    {
                        matched.add(next);
                        // Removes from the list returned by getRecipeList, so that list must
                        // support removal.
                        iterator.remove();
                        iterator1.remove();
                        break;
                    }
                }
             }
            matchedCountText.setText(String.valueOf(matched.size()));
            progressIndicator.setProgress(matched.size(), true);
            // Float division keeps the fraction before scaling, and the cast truncates: 3 matched
            // of 8 gives 0.375 × 100 = 37.5, shown as 37%. With 0 of 0 the float result is NaN,
            // which casts to 0.
            int value = (int) ((float) matched.size() / Integer.parseInt(totalCountText.getText().toString()) * 100.0f);
            percentText.setText(MessageFormat.format("{0}%", value));
        }
        else
        {
            // Reached when getRecipeList returns null or an empty list; in that case nothing is
            // removed from recipes.
            matchedCountText.setText(String.valueOf(0));
            progressIndicator.setProgress(0, true);
            percentText.setText("0%");
        }

        // This check runs after the loop, so the empty text also appears when every passed recipe
        // was matched.
        if (recipes.size() < 1)
        {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        
        launchButton.setOnClickListener(new RecipeClickListener(this, 0));
        // The adapter receives a copy of the unmatched recipes, so later changes to recipes do not
        // alter its list.
        var trackerAdapter = new TrackerAdapter(new ArrayList(recipes), K());
        recyclerView.setAdapter(trackerAdapter);
        menu.setOnClickListener(new RecipeClickListener(this, 1));
        editIcon.setOnClickListener(new RecipeClickListener(this, 2));
        return view;
    }
    
     @Override
    public final void onStart()
    {
        super.onStart();
        Dialog dialog = this.w0;
        // The dialog from w0 is sized to match its parent in both directions. The checks skip this
        // when there is no dialog or window.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

     @Override
     public final void onResume()
     {
         W1.h_2 hook = this.lifecycleHook;
         if (hook != null) {
             hook.d();
         }
         super.onResume();
     }

     @Override
     public final void onPause()
     {
         W1.h_2 hook = this.lifecycleHook;
         if (hook != null) {
             hook.c();
         }
         super.onPause();
     }

    @Override
    public final void onDestroy()
    {
        W1.h_2 hook = this.lifecycleHook;
        if (hook != null) {
            hook.a();
        }
        super.onDestroy();
    }
}
