/*
 * Fills HomeFragment3's guide screen from one snapshot. e turns the "Slider" children and the
 * three card lists into model objects, stores them on the fragment and gives the slides to the
 * pager, then fills each card's numbers and icon before swapping the spinner for the content.
 * entries picks each item's model type, showCard derives the numbers a card shows, and showIcon
 * either loads an image or skips it. c only hides the spinner, so on error the content stays
 * hidden.
 */
package loaders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.Qn;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.GuideBlogModel;
import com.velrirel.beiamaster.Model.GuideVideoModel;
import com.velrirel.beiamaster.Model.GuideViewPagerModel;
import com.velrirel.beiamaster.R;

import java.util.ArrayList;

import app.guide.ui.ContentAdapter;
import app.ui.HomeFragment3;

/**
 * HomeFragment3's "Guide" listener (kind 24). "Slider" holds the slides (GuideViewPagerModel);
 * "Favorites", "Trending" and "New" hold the entries of the three cards, an entry with an "id"
 * being a video (GuideVideoModel) and any other a blog post (GuideBlogModel); "Icons" may name
 * each card's icon image under the same three keys.
 */
public final class DashboardLoader implements j4.j {
    public final HomeFragment3 fragment;
    public final CircularProgressIndicator progressIndicator;
    public final NestedScrollView content;

    /**
     * kind and the boolean are accepted but not stored.
     */
    public DashboardLoader(HomeFragment3 fragment, CircularProgressIndicator progressIndicator,
                           NestedScrollView content, int kind, boolean unused) {
        this.fragment = fragment;
        this.progressIndicator = progressIndicator;
        this.content = content;
    }

    /** The entries of one card list, videos and blog posts in node order. */
    public static ArrayList entries(Qn list) {
        ArrayList entries = new ArrayList();
        // An entry with an "id" child becomes a video and every other entry a blog post; an empty
        // list gives an empty ArrayList.
        for (Qn entry : list.getChildren()) {
            entries.add(entry.hasChild("id") ? entry.getValue(GuideVideoModel.class) : entry.getValue(GuideBlogModel.class));
        }
        return entries;
    }

    @Override
    public final void e(Qn snapshot) {
        HomeFragment3 fragment = this.fragment;
        // Returns before any fragment field or view is written when fragment.h() gives null.
        if (fragment.h() == null) {
            return;
        }
        ArrayList slides = new ArrayList();
        for (Qn slide : snapshot.child("Slider").getChildren()) {
            slides.add(slide.getValue(GuideViewPagerModel.class));
        }
        fragment.pendingItems = slides;
        fragment.favoriteItems = entries(snapshot.child("Favorites"));
        fragment.popularItems = entries(snapshot.child("Trending"));
        fragment.newItems = entries(snapshot.child("New"));

        // The adapter gets its own copy of the slide list, separate from pendingItems.
        fragment.pager.setAdapter(new ContentAdapter(fragment.K(), fragment.pager, new ArrayList(slides)));

        showCard(fragment.firstCardTitle, fragment.firstCardValue, fragment.firstCardLabel, R.string.favorites,
                fragment.favoriteItems);
        showCard(fragment.secondCardTitle, fragment.secondCardValue, fragment.secondCardLabel, R.string.trending,
                fragment.popularItems);
        showCard(fragment.thirdCardTitle, fragment.thirdCardValue, fragment.thirdCardLabel, R.string.new_items,
                fragment.newItems);
        Qn icons = snapshot.child("Icons");
        showIcon(icons.child("Favorites"), fragment.firstCardIcon, fragment.firstCardProgress);
        showIcon(icons.child("Trending"), fragment.secondCardIcon, fragment.secondCardProgress);
        showIcon(icons.child("New"), fragment.thirdCardIcon, fragment.thirdCardProgress);

        // The content appears only after every card is filled and every icon load has been
        // started.
        progressIndicator.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /** A card shows its list's name, how many entries it has, and how many of them are videos. */
    public static void showCard(TextView title, TextView value, TextView label, int name, ArrayList entries) {
        // Example: two videos and one blog post set the value to "3" and the label to "2 <video> •
        // 1 <blog>", with the localized words taken from R.string.video and R.string.blog.
        int videos = 0;
        for (Object entry : entries) {
            if (entry instanceof GuideVideoModel) {
                videos++;
            }
        }
        title.setText(name);
        value.setText(String.valueOf(entries.size()));
        label.setText(videos + " " + label.getContext().getString(R.string.video) + " \u2022 "
                + (entries.size() - videos) + " " + label.getContext().getString(R.string.blog));
    }

    public final void showIcon(Qn icon, ImageView imageView, CircularProgressIndicator progress) {
        Object url = icon.getValue();
        // With no icon value the card's progress indicator is hidden and the image view keeps what
        // it already shows.
        if (url == null) {
            progress.setVisibility(View.GONE);
            return;
        }
        // The value goes over in its string form, together with the view and its progress
        // indicator.
        fragment.loadImage(url.toString(), imageView, progress);
    }

    @Override
    public final void c(j4.a_2 error) {
        // The content view is left as it was, so a failed read that comes before any data shows
        // neither the spinner nor the content.
        progressIndicator.setVisibility(View.GONE);
    }
}
