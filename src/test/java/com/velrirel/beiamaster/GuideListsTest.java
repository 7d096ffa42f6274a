/*
 * Robolectric tests of the guide screens that open from the hub: treasure chests, magic spells,
 * fishing, rune magics and the sphinx riddles. setUp writes a PNG and sets the storage property.
 * Each test then calls launch, which writes the database with the image path and builds
 * MainActivity. Cards are opened from the hub pager, and rows are laid out at a fixed size so
 * their views can be read. settle pumps the worker loopers and the main looper until an expected
 * state is reached, because filtering and image loading finish off the main thread.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.Tc;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ads.AdShowListener;
import app.guide.ui.EncyclopediaAdapter;
import app.ui.AdLoadCallback;
import app.ui.DashboardFragment;
import app.ui.DashboardFragment2;
import app.ui.FishingFragment;
import app.ui.HomeFragment2;
import app.ui.OverviewFragment;
import app.ui.SearchFragment;
import com.velrirel.beiamaster.Model.EncyclopediaModel;

@RunWith(RobolectricTestRunner.class)
public class GuideListsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A 1x1 PNG: the images the lists load from files. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Absolute path of the PNG file, set in setUp.
     */
    private String image;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        File png = temp.newFile("i.png");
        Files.write(png.toPath(), PNG);
        image = png.getAbsolutePath();
        // The storage folder is set here because launch sets only the database property.
        System.setProperty("beiamaster.storage", temp.newFolder("storage").getAbsolutePath());
    }

    /** The test's database, written with ' for " and IMG for the image file. */
    private static final String DB = ("{'Dashboard':{'Treasure Chests':["
            + "{'chestName':'Wooden Chest','chestDesc':'By the roads','chestRarity':'Common','chestTime':'30 min',"
            + "'chestLoots':'Gold','chestImage':'','chestDownload':'https://dl.invalid/wood.png'},"
            + "{'chestName':'Royal Chest','chestDesc':'In castles','chestRarity':'Epic','chestTime':'2 h',"
            + "'chestLoots':'Gems','chestImage':'','chestDownload':'https://dl.invalid/royal.png'}],"
            + "'Magic Spells':[{'name':'Fireball','desc':'Hurls fire','descTwo':'Cooldown: 5s','ins':'Tower','gifUrl':'IMG'},"
            + "{'name':'Ice Lance','desc':'Freezes','descTwo':'Effect: slow','ins':'Lake','gifUrl':'IMG','imageUrl':'IMG'},"
            + "{'name':'Gust','desc':'Pushes','gifUrl':'IMG'}],"
            + "'Rune Magics':[{'name':'Flame Rune','type':'Attack','desc':'Burns','details':'Magic Formula: Fire, Cooldown: 8s','imageUrl':'IMG'},"
            + "{'name':'Stone Rune','type':'Defense','desc':'Shields','details':'Effect: shield','imageUrl':'IMG'}]},"
            + "'Fishing':[{'name':'Golden Carp','postLink':'https://blog.invalid/carp.html'},"
            + "{'name':'Blue Marlin','postLink':'https://blog.invalid/marlin.html'}],"
            + "'Sphinx':[{'item':'Feather','riddle':'I fly without wings','link':'IMG'},"
            + "{'item':'Mirror','riddle':'I show you everything','link':'IMG'}]}").replace('\'', '"');

    private void launch() throws Exception {
        File db = temp.newFile("db.json");
        // Every IMG in DB becomes the PNG path. newFile throws if db.json already exists, so
        // launch can run only once per test.
        Files.writeString(db.toPath(), DB.replace("IMG", image));
        System.setProperty("beiamaster.database", db.getAbsolutePath());
        // The controller is kept so a test can later take the activity through pause, stop, start
        // and resume.
        activity = (controller = Robolectric.buildActivity(MainActivity.class)).setup().get();
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the filter threads and Glide's workers finish and their results reach the main looper. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Each live looper other than the main one is idled so its queued work runs; loopers
            // of dead threads are skipped.
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
            }
            // Each round moves the main looper's clock 20 ms so delayed posts run, and it sleeps
            // only while the condition is still false; after 500 rounds the assert fails with
            // "timed out".
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (!done.getAsBoolean()) Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Fragment find(FragmentManager fm, String tag) {
        // Searches depth-first through each fragment and its child fragments. The first fragment
        // with the tag wins, and null means none matched.
        for (Fragment f : fm.getFragments()) {
            if (tag.equals(f.getTag())) return f;
            Fragment inner = find(f.getChildFragmentManager(), tag);
            if (inner != null) return inner;
        }
        return null;
    }

    private Fragment screen() {
        // The fragment under "home_fragment" is whichever screen is showing: HomeFragment2 at the
        // hub, or the list that a card opened.
        return find(activity.getSupportFragmentManager(), "home_fragment");
    }

    /** Taps the encyclopedia card with that title on the hub. */
    private Fragment openCard(int titleRes) {
        ViewPager2 pager = activity.findViewById(R.id.hub_encyclopedia);
        EncyclopediaAdapter adapter = (EncyclopediaAdapter) pager.getAdapter();
        int index = 0;
        while (!((EncyclopediaModel) adapter.items.get(index)).getTitle().equals(activity.getString(titleRes))) index++;
        // Jumping without smooth scrolling puts the card's page in place at once, so it has a view
        // holder.
        pager.setCurrentItem(index, false);
        idle();
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        return screen();
    }

    private static View row(RecyclerView list, int position) {
        int exactly = View.MeasureSpec.EXACTLY;
        // An exact 1080 by 4000 size lays out the rows; a position with no laid-out holder fails
        // here with NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void typeAndSettle(int fieldId, String query, RecyclerView list, int expected) throws InterruptedException {
        ((TextView) activity.findViewById(fieldId)).setText(query);
        // Filtering is asynchronous, so this waits until the adapter reaches the expected count.
        settle(() -> list.getAdapter().getItemCount() == expected);
    }

    private void assertBackToHub() {
        // The header button leads from a list screen back to the hub.
        activity.findViewById(R.id.header_image).performClick();
        idle();
        assertTrue(screen() instanceof HomeFragment2);
    }

    @Test
    public void treasureChestsListSearchAndLootDialog() throws Exception {
        launch();
        DashboardFragment fragment = (DashboardFragment) openCard(R.string.enc_chests_title);
        // The data was already loaded during launch's idle, so the spinner is gone.
        assertEquals(View.GONE, fragment.progressIndicator.getVisibility());
        assertEquals("Treasure Chests", text(activity.getWindow().getDecorView(), R.id.header_text));
        View first = row(fragment.recyclerView, 0);
        assertEquals("Wooden Chest", text(first, R.id.chestName));
        assertEquals("By the roads", text(first, R.id.chestDesc));
        // Rarity and refresh time each appear after a fixed prefix.
        assertEquals("Rarity: Common", text(first, R.id.chestRarity));
        assertEquals("Refresh Time: 30 min", text(first, R.id.chestTime));

        // Lower-case "royal" matches "Royal Chest" and leaves one row.
        typeAndSettle(R.id.chests_search, "royal", fragment.recyclerView, 1);
        View royal = row(fragment.recyclerView, 0);
        assertEquals("Royal Chest", text(royal, R.id.chestName));
        royal.performClick();
        idle();
        // The loot dialog shows the chest's chestLoots value.
        assertEquals("Gems", dialogText(R.id.chestLoot));
        ShadowDialog.getLatestDialog().dismiss();

        // Back from the background, the list follows the node again.
        controller.pause().stop().start().resume();
        // After the activity comes back to the foreground, the call with one Iron Chest entry on
        // "Dashboard/Treasure Chests" is expected to become the first row.
        j4.e_2.b().c().c("Dashboard/Treasure Chests").f(List.of(Map.of("chestName", "Iron Chest", "chestDesc", "d",
                "chestRarity", "Rare", "chestTime", "1 h", "chestLoots", "Ore", "chestImage", "", "chestDownload", "")));
        idle();
        assertEquals("Iron Chest", text(row(fragment.recyclerView, 0), R.id.chestName));
        assertBackToHub();
    }

    @Test
    public void magicSpellsExpandOneRowAndOpenTheSpellDialog() throws Exception {
        launch();
        // The spells card opens DashboardFragment2, whose spinner is already hidden.
        assertTrue(openCard(R.string.enc_spells_title) instanceof DashboardFragment2);
        assertEquals(View.GONE, activity.findViewById(R.id.spells_progress).getVisibility());
        RecyclerView list = activity.findViewById(R.id.spells_list);
        View fire = row(list, 0);
        View ice = row(list, 1);
        assertEquals("Fireball", text(fire, R.id.title_));
        assertEquals("Hurls fire", text(fire, R.id.desc));
        // Each spell row gets its own drawable: flame for Fireball, snowflake for Ice Lance, and
        // wind for Gust, which has no ins value.
        assertEquals(R.drawable.flame, icon(fire, R.id.icon));
        assertEquals(R.drawable.ic_snowflake, icon(ice, R.id.icon));
        assertEquals(R.drawable.ic_wind, icon(row(list, 2), R.id.icon));
        // The first row opens expanded; tapping another expands it and collapses the first.
        assertEquals(View.VISIBLE, fire.findViewById(R.id.card_gif_container).getVisibility());
        assertEquals(View.GONE, ice.findViewById(R.id.card_gif_container).getVisibility());
        // Only one row is expanded at a time.
        ice.performClick();
        assertEquals(View.VISIBLE, ice.findViewById(R.id.card_gif_container).getVisibility());
        assertEquals(View.GONE, fire.findViewById(R.id.card_gif_container).getVisibility());

        View gif = row(list, 1).findViewById(R.id.tv_popular);
        // The dialog is opened only after the expanded row's tv_popular view has been hidden.
        settle(() -> gif.getVisibility() == View.GONE);
        ice.findViewById(R.id.card_gif_container).performClick();
        idle();
        // The dialog title puts "Wand's " before the spell name, and the description shows the ins
        // value.
        assertEquals("Wand's Ice Lance", dialogText(R.id.detail_name));
        assertEquals("Lake", dialogText(R.id.detail_desc));
        // descTwo "Effect: slow" is shown with its heading in bold.
        assertBold(R.id.detail_amount, "Effect:");
        ShadowDialog.getLatestDialog().dismiss();
        assertBackToHub();
    }

    @Test
    public void fishingManualGridSearchAndPostLink() throws Exception {
        launch();
        FishingFragment fragment = (FishingFragment) openCard(R.string.enc_fishing_title);
        assertEquals(View.GONE, fragment.progressIndicator.getVisibility());
        // Fishing lays its cells out in a staggered grid.
        assertTrue(fragment.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals("Golden Carp", text(row(fragment.recyclerView, 0), R.id.title));
        typeAndSettle(R.id.fishing_search, "marlin", fragment.recyclerView, 1);
        row(fragment.recyclerView, 0).performClick();
        // Tapping a fish starts an activity whose data is that fish's postLink.
        assertEquals("https://blog.invalid/marlin.html", shadowOf(activity).getNextStartedActivity().getDataString());
        assertBackToHub();
    }

    @Test
    public void runeMagicsChipsAndRuneDialog() throws Exception {
        launch();
        OverviewFragment fragment = (OverviewFragment) openCard(R.string.enc_runes_title);
        assertEquals(View.GONE, fragment.circularProgress.getVisibility());
        RecyclerView list = activity.findViewById(R.id.runes_list);
        View flame = row(list, 0);
        assertEquals("Flame Rune", text(flame, R.id.title));
        assertEquals("Attack", text(flame, R.id.type));
        flame.performClick();
        // Tapping a rune row shows its play button.
        assertEquals(View.VISIBLE, flame.findViewById(R.id.playBtn).getVisibility());
        // The row is ready once tv_popular is visible and detail_progress is gone.
        settle(() -> flame.findViewById(R.id.tv_popular).getVisibility() == View.VISIBLE
                && flame.findViewById(R.id.detail_progress).getVisibility() == View.GONE);
        flame.findViewById(R.id.card_gif_container).performClick();
        idle();
        assertEquals("Flame Rune", dialogText(R.id.title));
        // Both headings in the rune's details, "Magic Formula:" and "Cooldown:", must start a bold
        // span.
        assertBold(R.id.desc, "Magic Formula:");
        assertBold(R.id.desc, "Cooldown:");
        // The dialog's image must load from the rune's imageUrl before the dialog is closed.
        settle(() -> ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.image_view)).getDrawable() != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Chips filter by type, so Defense keeps only Stone Rune.
        chip(fragment.chipGroup, "Defense");
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Stone Rune", text(row(list, 0), R.id.title));
        assertBackToHub();
    }

    @Test
    public void sphinxRiddlesFromTheShortcutAndRiddleSearch() throws Exception {
        launch();
        // The sphinx screen opens from its own hub shortcut, not from a card.
        activity.findViewById(R.id.hub_sphinx).performClick();
        idle();
        SearchFragment fragment = (SearchFragment) screen();
        assertEquals(View.GONE, fragment.progressIndicator.getVisibility());
        View feather = row(fragment.resultsView, 0);
        assertEquals("Feather", text(feather, R.id.herb_header));
        assertEquals("I fly without wings", text(feather, R.id.herb_description));
        // The riddle image loads from the link path.
        settle(() -> ((ImageView) feather.findViewById(R.id.herb_image)).getDrawable() != null);
        // The search covers the riddle text and ignores case, so "EVERYTHING" matches Mirror's
        // riddle.
        typeAndSettle(R.id.sphinx_input, "EVERYTHING", fragment.resultsView, 1);
        assertEquals("Mirror", text(row(fragment.resultsView, 0), R.id.herb_header));
        assertBackToHub();
        // The closed screen no longer hears the node.
        int shown = fragment.results.size();
        // A three-item list written at "Sphinx" must not reach the closed screen, so its result
        // count stays as it was.
        j4.e_2.b().c().c("Sphinx").f(List.of(Map.of("item", "A"), Map.of("item", "B"), Map.of("item", "C")));
        idle();
        assertEquals(shown, fragment.results.size());
    }

    @Test
    public void filtersIgnoreCaseRestoreOnEmptyOrAllAndCanMatchNothing() throws Exception {
        launch();
        FishingFragment fishing = (FishingFragment) openCard(R.string.enc_fishing_title);
        RecyclerView fish = fishing.recyclerView;
        // Each query searches the whole manual, not what the previous one left.
        typeAndSettle(R.id.fishing_search, "MARLIN", fish, 1);
        // After "MARLIN" left one row, "carp" still finds Golden Carp.
        typeAndSettle(R.id.fishing_search, "carp", fish, 1);
        assertEquals("Golden Carp", text(row(fish, 0), R.id.title));
        // "zzz" leaves no rows, and the empty query after it restores both fish.
        typeAndSettle(R.id.fishing_search, "zzz", fish, 0);
        typeAndSettle(R.id.fishing_search, "", fish, 2);
        assertBackToHub();

        OverviewFragment runes = (OverviewFragment) openCard(R.string.enc_runes_title);
        RecyclerView list = activity.findViewById(R.id.runes_list);
        // No rune has the type Support, so that chip empties the list; All then shows both runes
        // again.
        chip(runes.chipGroup, "Support");
        settle(() -> list.getAdapter().getItemCount() == 0);
        chip(runes.chipGroup, "All");
        settle(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void chestDownloadGateShowsTheAdDownloadsWithPremiumElseOffersPremium() throws Exception {
        launch();
        DashboardFragment fragment = (DashboardFragment) openCard(R.string.enc_chests_title);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // Without adStatus and with no ad loaded, the download button only shows
        // buy_premium_message.
        View download = lootDialogButton(fragment);
        download.performClick();
        assertEquals(activity.getString(R.string.buy_premium_message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // commit writes the flag at once; a new dialog is then opened so its button reflects the
        // new state.
        activity.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE).edit().putBoolean("adStatus", true).commit();
        download = lootDialogButton(fragment);
        // With the flag set, the label begins with premium_download, and a click downloads
        // chestDownload at once and shows a download_completed toast.
        assertTrue(((TextView) download).getText().toString().startsWith(activity.getString(R.string.premium_download)));
        download.performClick();
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://dl.invalid/wood.png", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals(activity.getString(R.string.download_completed), ShadowToast.getTextOfLatestToast());

        // A rewarded ad that loads (the stand-in never fills) is shown first; its reward downloads.
        Object[] shown = new Object[1];
        // The Tc subclass overrides b to keep its second argument, which the test later casts to
        // AdShowListener.
        new AdLoadCallback(fragment.adapter, 3).d(new Tc() {
            @Override
            public void b(Activity activity, Object rewardListener) {
                shown[0] = rewardListener;
            }
        });
        download = lootDialogButton(fragment);
        // The label now begins with R.string.download, and a click enqueues nothing until the
        // reward listener fires.
        assertTrue(((TextView) download).getText().toString().startsWith(activity.getString(R.string.download)));
        download.performClick();
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ((AdShowListener) shown[0]).onUserEarnedReward(null);
        idle();
        // The reward starts the second download, after which the adapter's interstitialAd is null.
        assertEquals(2, shadowOf(downloads).getRequestCount());
        assertEquals(null, fragment.adapter.interstitialAd);
    }

    private static View lootDialogButton(DashboardFragment fragment) {
        // Always taps row 0, the Wooden Chest, and returns the download button of the dialog that
        // this tap opened.
        row(fragment.recyclerView, 0).performClick();
        idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.downloadBtn);
    }

    private static int icon(View root, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
        // compared by resource.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void assertBold(int id, String heading) {
        CharSequence text = ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText();
        int start = text.toString().indexOf(heading);
        // Looks for a BOLD StyleSpan that starts exactly where the heading starts; a bold span
        // that starts elsewhere does not count. Text that is not Spanned fails the cast.
        for (StyleSpan span : ((Spanned) text).getSpans(start, start + heading.length(), StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD && ((Spanned) text).getSpanStart(span) == start) return;
        }
        throw new AssertionError(heading + " not bold in " + text);
    }

    private static void chip(ChipGroup group, String label) {
        // Clicks every chip whose text equals the label; if none matches, nothing is clicked and
        // the settle that follows times out.
        for (int i = 0; i < group.getChildCount(); i++) {
            Chip chip = (Chip) group.getChildAt(i);
            if (chip.getText().toString().equals(label)) chip.performClick();
        }
    }
}
