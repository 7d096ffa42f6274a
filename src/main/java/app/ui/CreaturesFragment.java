/*
 * Builds the creature list screen: it inflates a searchable grid whose column count follows the
 * screen width, hooks a text watcher to the search field and a click handler to the header image,
 * and ties a ViewEventHandler to the "Creatures" query. The lifecycle callbacks pair that listener
 * with the query. It is passed to b on resume and to e on pause and on destroy. The header click
 * handler is attached and cleared on the same schedule.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.ui.ContentAdapter2;
import app.ui.misc.ViewEventHandler;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.velrirel.beiamaster.R;

import java.util.ArrayList;

public class CreaturesFragment extends j0.q_2 {
    /**
     * Main-thread handler; onDestroy passes a null token, so every callback and message still
     * queued on it is dropped when the fragment goes.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList items;
    public TextInputLayout searchLayout;
    public ImageView clearButton;
    public ViewEventHandler creatureListener;
    public ClickHandler clearListener;
    public ContentAdapter2 adapter;
    public j4.c_2 creatureQuery;
    public String searchText;
    public CircularProgressIndicator progressIndicator;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup tabs, Bundle si) {
        View view = inflater.inflate(R.layout.fragment_creatures, tabs, false);
        // The clear button lives in the activity's toolbar rather than this layout, which is why
        // onPause detaches its listener and onResume reattaches it.
        clearButton = ((Toolbar) K().findViewById(R.id.main_header)).findViewById(R.id.header_image);
        clearButton.setTag(R.drawable.ic_search);
        TextView mainTextView;
        searchLayout = view.findViewById(R.id.search_text_input_layout);
        mainTextView = view.findViewById(R.id.search_text_input_edit_text);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(
        K(), R.anim.layout_animation_grid
        );
        recyclerView = view.findViewById(R.id.recycler_view);
        K();
        DisplayMetrics displayMetrics = K().getResources().getDisplayMetrics();
        // Converts the screen width to dp and gives one column per 72 dp, rounded to nearest: 1080
        // px at density 2.75 is about 392.7 dp, 392.7 / 72 ≈ 5.45, plus 0.5 truncates to 5
        // columns.
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        int spanCount = (int) (widthDp / 72.0f + 0.5);
        recyclerView.setLayoutManager(new GridLayoutManager(K(), spanCount));
        recyclerView.setLayoutAnimation(animationController);
        progressIndicator = view.findViewById(R.id.progress_indicator_linear);
        // The listener built below is not attached to this query here; that first happens in
        // onResume.
        creatureQuery = j4.e_2.b().c().c("Creatures");
        creatureListener = new ViewEventHandler(this, 29);
        mainTextView.addTextChangedListener(new SearchTextWatcher(2, this));
        // Kept in a field so onResume can put back the same instance after onPause clears it.
        clearListener = new ClickHandler(this, 0, mainTextView);
        clearButton.setOnClickListener(clearListener);
        return view;
    }

    public final void onPause() {
        super.onPause();
        // Cleared while paused so header taps do nothing for this screen; onResume restores
        // clearListener.
        clearButton.setOnClickListener(null);
        // Hands creatureListener to e, the counterpart of the b call in onResume.
        creatureQuery.e(creatureListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        clearButton.setOnClickListener(clearListener);
        // Registered on each return, as onPause removes it whenever the tab is left.
        creatureQuery.b(creatureListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repeats the e call from onPause, then empties the handler queue.
        creatureQuery.e(creatureListener);
        handler.removeCallbacksAndMessages(null);
    }
}
