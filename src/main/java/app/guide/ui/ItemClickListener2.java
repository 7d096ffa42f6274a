/*
 * Handles a tap on a row of one of two adapters, chosen by mode: 0 means the adapter is an
 * EncyclopediaAdapter, and any other value means a FishingAdapter. The row index is fixed when the
 * listener is built during binding and is used on each click to read the model again from the
 * adapter's items. In mode 0 the entry's title picks a fragment that the adapter shows, after
 * which the host activity's emptyView is shown or hidden; otherwise the fish's post link is passed
 * to AppUtility.openUrl with the adapter's context.
 */
package app.guide.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DashboardFragment;
import app.ui.DashboardFragment2;
import app.ui.FishingFragment;
import app.ui.HomeFragment3;
import app.ui.OverviewFragment;

import com.velrirel.beiamaster.MainActivity;
import com.velrirel.beiamaster.Model.EncyclopediaModel;
import com.velrirel.beiamaster.Model.FishModel;
import com.velrirel.beiamaster.Util.AppUtility;

public final class ItemClickListener2 implements View.OnClickListener {

    public final int position;
    public final int mode;
    public final RecyclerView.Adapter adapter;

    /**
     * The adapter must match the mode, because onClick casts it to EncyclopediaAdapter or
     * FishingAdapter without checking.
     */
    public ItemClickListener2(RecyclerView.Adapter callback, int fishPosition, int activityMode) {
        mode = activityMode;
        adapter = callback;
        position = fishPosition;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                EncyclopediaAdapter encyclopediaAdapter = (EncyclopediaAdapter) adapter;
                String title = ((EncyclopediaModel) encyclopediaAdapter.items.get(position)).getTitle();
                Fragment fragment;
                // Titles must match exactly, case included; "Treasure Chests" and any unlisted
                // title open DashboardFragment, and a null title throws NullPointerException in
                // the string switch. emptyView is VISIBLE only for "Wand's Magic Spell" and
                // "Adventurer's Guides" and GONE for the rest; each case needs host to be set and
                // to be a MainActivity.
                switch (title) {
                    case "Mysterious Rune Magics":
                        fragment = new OverviewFragment();
                        encyclopediaAdapter.showFragment(fragment);
                        ((MainActivity) encyclopediaAdapter.host).emptyView.setVisibility(View.GONE);
                        break;
                    case "Wand's Magic Spell":
                        fragment = new DashboardFragment2();
                        encyclopediaAdapter.showFragment(fragment);
                        ((MainActivity) encyclopediaAdapter.host).emptyView.setVisibility(View.VISIBLE);
                        break;
                    case "Fishing Manual":
                        fragment = new FishingFragment();
                        encyclopediaAdapter.showFragment(fragment);
                        ((MainActivity) encyclopediaAdapter.host).emptyView.setVisibility(View.GONE);
                        break;
                    case "Adventurer's Guides":
                        fragment = new HomeFragment3();
                        encyclopediaAdapter.showFragment(fragment);
                        ((MainActivity) encyclopediaAdapter.host).emptyView.setVisibility(View.VISIBLE);
                        break;
                    case "Treasure Chests":
                    default:
                        fragment = new DashboardFragment();
                        encyclopediaAdapter.showFragment(fragment);
                        ((MainActivity) encyclopediaAdapter.host).emptyView.setVisibility(View.GONE);
                        break;
                }
                break;

            default:
                // Any mode other than 0 lands here, so the adapter must be a FishingAdapter whose
                // items hold FishModel objects.
                FishingAdapter fishingAdapter = (FishingAdapter) adapter;
                String postId = ((FishModel) fishingAdapter.items.get(position)).getPostLink();
                AppUtility.openUrl((Context) fishingAdapter.context, postId);
                break;
        }
    }
}
