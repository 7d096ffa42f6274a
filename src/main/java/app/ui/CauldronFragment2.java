/*
 * Shows how many cauldron entries passed in as arguments also appear in the list from
 * AppUtility.getCauldronList. onCreate reads the "cauldronKey" list from the bundle in w.
 * onCreateView then matches the two lists by name and fills the total and matched counts, the
 * circular progress bar and the percentage, and hands the leftover argument entries to a
 * TrackerAdapter. Matching removes entries from both lists, so after onCreateView the cauldrons
 * field holds only unmatched argument entries. onDestroy resets the title and image of the header
 * views that onCreateView found.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

import app.guide.ui.TrackerAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CauldronFragment2 extends j0.q_2 {


    public TextView percentText,totalCountText,matchedCountText,headerLabel,toolbarTitle,emptyMessage;
    /**
     * Argument list from the bundle; it shrinks during matching, so after onCreateView it holds
     * only entries that had no saved counterpart.
     */
    public ArrayList cauldrons;
    /**
     * Saved list from AppUtility.getCauldronList; matched entries are removed from it during
     * onCreateView.
     */
    public List allCauldrons;
    /**
     * Saved entries whose name matched an argument entry; created only when the saved list is
     * non-empty.
     */
    public ArrayList matchedCauldrons;
    public CircularProgressIndicator progressBar;
    public RecyclerView cauldronList;
    public ImageView headerImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = w;
        if (bundle != null) {
            // cauldrons stays null without a bundle or "cauldronKey" entry, and onCreateView calls
            // cauldrons.size() without a check, so this argument must be supplied.
            cauldrons = bundle.getParcelableArrayList("cauldronKey");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rooView = inflater.inflate(R.layout.fragment_cauldron, container, false);
        Toolbar toolBar = K().findViewById(R.id.main_header);
        MaterialCardView overView = rooView.findViewById(R.id.cauldron_card);
        totalCountText = rooView.findViewById(R.id.total_count);
        matchedCountText = rooView.findViewById(R.id.matched_count);
        progressBar = rooView.findViewById(R.id.cauldron_progress_bar);
        percentText = rooView.findViewById(R.id.progress_percentage);
        headerLabel = rooView.findViewById(R.id.cauldron_label);
        cauldronList = rooView.findViewById(R.id.cauldron_list);
        emptyMessage = rooView.findViewById(R.id.empty_layout);
        headerImage = toolBar.findViewById(R.id.header_image);
        toolbarTitle = toolBar.findViewById(R.id.header_text);

        headerLabel.setText(R.string.total_cauldron_potions);
        // The total is taken before the matching loop shrinks cauldrons, and the percentage later
        // parses this text back, so this must stay ahead of the loop.
        totalCountText.setText(String.valueOf(cauldrons.size()));
        progressBar.setMax(cauldrons.size());

        allCauldrons = AppUtility.getCauldronList(K());
        CauldronFragment2 cauldronFragment = this;
        cauldronList.setLayoutManager(new LinearLayoutManager(K(), RecyclerView.VERTICAL, false));
        // A null or empty saved list shows zeros and leaves every argument entry in cauldrons for
        // the adapter.
        if (allCauldrons != null && allCauldrons.size() > 0) {
            matchedCauldrons = new ArrayList<>();
            // Saved cauldrons that also appear in the argument list are moved out of both lists
            for (Iterator iterator2 = cauldronFragment.allCauldrons.iterator(); iterator2.hasNext(); ) {
                CauldronModel cauldron = (CauldronModel) iterator2.next();
                String name = cauldron.getName();
                // Each saved entry consumes at most one argument entry. Example: argument names A
                // and B with saved names A and C leave matched [A], allCauldrons [C] and cauldrons
                // [B].
                for (Iterator iterator3 = cauldronFragment.cauldrons.iterator(); iterator3.hasNext(); ) {
                    if (name.equals(((CauldronModel) iterator3.next()).getName())) {
                        matchedCauldrons.add(cauldron);
                        iterator2.remove();
                        iterator3.remove();
                        break;
                    }
                }
            }
            matchedCountText.setText(String.valueOf(matchedCauldrons.size()));
            progressBar.setProgress(matchedCauldrons.size(), true);
            // Matched count over the parsed total, truncated to an int. Example: 3 of 4 gives 0.75
            // * 100 = 75, shown as "75%". With a total of 0 the float division yields NaN, which
            // casts to 0.
            percentText.setText(MessageFormat.format("{0}%", new Object[]{Integer.valueOf((int) (((float) matchedCauldrons.size() / Integer.parseInt(totalCountText.getText().toString())) * 100.0f))}));
        } else {
            matchedCountText.setText(String.valueOf(0));
            progressBar.setProgress(0, true);
            percentText.setText("0%");
        }
        // This checks the size after matching, so the list is also hidden when every argument
        // entry was matched.
        if (cauldrons.size() < 1) {
            cauldronList.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
        }

        // The adapter receives a copy of the unmatched entries, not the field itself.
        TrackerAdapter cauldronAdapter = new TrackerAdapter(new ArrayList<>(cauldrons), K());
        cauldronList.setAdapter(cauldronAdapter);

        headerImage.setOnClickListener(new CauldronClickListener(this, 0));
        overView.setOnClickListener(new CauldronClickListener(this, 1));

        return rooView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Restores the shared header views, which outlive this fragment.
        toolbarTitle.setText(R.string.app_name);
        headerImage.setImageResource(R.drawable.game_guide_img);
    }
}
