/*
 * Handles clicks on HomeFragment3 views, with the behaviour picked by the kind passed to the
 * constructor. Kind 0 shows a coming-soon toast. Kind 1 resets the header image and passes a new
 * HomeFragment2 tagged "home_fragment" to a j0.a_2 built on l(). Kinds 2 to 4 open the fragment's
 * bottom sheet list with a copy of favoriteItems, popularItems or newItems. Kind 5 and every other
 * kind call AppUtility.sendEmail with the same fixed arguments.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

import java.util.ArrayList;

public final class ClickHandler2 implements View.OnClickListener {

    public final int kind;
    public final HomeFragment3 owner;

    public ClickHandler2(HomeFragment3 fragment, int type) {
        this.kind = type;
        this.owner = fragment;
    }
    @Override
    public final void onClick(View v) {
        HomeFragment3 fragment = this.owner;
        switch (kind) {
            case 0:
                Toast.makeText(fragment.K(), fragment.K().getString(R.string.coming_soon_msg), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                fragment.headerImage.setImageResource(R.drawable.game_guide_img);
                HomeFragment2 homeFragment2 = new HomeFragment2();
                j0.G_2 fragmentManager = fragment.l();
                j0.a_2 backStackRecord = new j0.a_2(fragmentManager);
                backStackRecord.i(homeFragment2, "home_fragment");
                backStackRecord.e(false);
                return;
            case 2:
                // The copy keeps the shown list apart from the fragment's list. The ArrayList
                // constructor throws if favoriteItems is still null.
                ArrayList arrayList = new ArrayList<>(fragment.favoriteItems);
                fragment.showItems(R.string.favorites, arrayList);
                return;
            case 3:
                ArrayList trendingList = new ArrayList<>(fragment.popularItems);
                fragment.showItems(R.string.trending, trendingList);
                return;
            case 4:
                ArrayList arrayList3 = new ArrayList<>(fragment.newItems);
                fragment.showItems(R.string.new_items, arrayList3);
                return;
            case 5:
                AppUtility.sendEmail("info@mail.example", "Content Contribution", "I'd like to submit a useful video for this category...", "Submit Content", fragment.K());
                return;
            // HomeFragment3 registers kind 6 for its contact label, so that label sends the same
            // email as kind 5.
            default:
                AppUtility.sendEmail("info@mail.example", "Content Contribution", "I'd like to submit a useful video for this category...", "Submit Content", fragment.K());
                return;
        }
    }
}
