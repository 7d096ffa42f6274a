/*
 * Shows the music list with a search field and a player sheet. onCreateView sets the shared header
 * title, hides the sheet and attaches MusicPlayerListener. It also registers a kind 7
 * TaskDispatcher on "Music", which builds the adapter when data arrives. onDestroy undoes each of
 * these steps. The player field stays null until MusicPlayerListener's onReady sets it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velrirel.beiamaster.R;

import java.util.ArrayList;

import app.guide.ui.ContentAdapter2;

/**
 * The music list from "Music" (ContentAdapter2's music rows), searched by title (ListFilter 4).
 * A tapped track (ClickHandler 7) opens the player sheet, which starts hidden, and plays there.
 */
public class MusicFragment extends j0.q_2 {
    public YouTubePlayer player;
    public BottomSheetBehavior playerSheet;
    public YouTubePlayerView playerView;
    public RecyclerView recyclerView;
    public CircularProgressIndicator progressIndicator;
    public TextInputEditText searchField;
    public TextView toolbarTitle;
    public ArrayList items;
    public ContentAdapter2 adapter;
    public j4.c_2 musicQuery;
    public TaskDispatcher musicListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);
        // The header is looked up through K(), not through this fragment's view, so its title is
        // set here and put back to app_name in onDestroy.
        Toolbar toolbar = K().findViewById(R.id.main_header);
        toolbarTitle = toolbar.findViewById(R.id.header_text);
        toolbarTitle.setText("Music");
        recyclerView = view.findViewById(R.id.recycler_view);
        progressIndicator = view.findViewById(R.id.progress_indicator_linear);
        searchField = view.findViewById(R.id.search_text_input_edit_text);
        playerView = view.findViewById(R.id.tutoralFrame);
        recyclerView.setLayoutManager(new LinearLayoutManager(K()));

        playerSheet = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));
        // setHideable comes first, because BottomSheetBehavior does not take the hidden state on a
        // sheet that cannot hide.
        playerSheet.setHideable(true);
        playerSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        playerView.addYouTubePlayerListener(new MusicPlayerListener(this));

        musicQuery = j4.e_2.b().c().c("Music");
        // The listener is kept in a field so that onDestroy can pass the same instance to
        // musicQuery.e.
        musicListener = new TaskDispatcher(this, 7);
        musicQuery.b(musicListener);
        // Text typed before the list arrives is not lost: TaskDispatcher kind 7 applies the
        // field's text once it builds the adapter.
        searchField.addTextChangedListener(new SearchTextWatcher(4, this));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        musicQuery.e(musicListener);
        toolbarTitle.setText(R.string.app_name);
        playerView.release();
    }
}
