/*
 * Robolectric tests of the creatures tab and the creature details dialog. Each test reads a JSON
 * database file and a storage folder whose paths setUp passes through the "beiamaster.database"
 * and "beiamaster.storage" system properties before any activity is built. Helpers open the tab,
 * tap a grid cell to open the details dialog and lay its list out, so each section's view holder
 * can be checked. Work posted to the main looper runs only when a test idles it, so every step is
 * followed by an idle. The fixture gives Slime every section and Fox only a flying mount, and it
 * has one home pet that is missing from Creatures.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.velrirel.beiamaster.Model.CreatureModel;
import com.velrirel.beiamaster.Model.CreatureVideoModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.guide.ui.CreatureViewHolder;
import app.guide.ui.DetailViewHolder2;
import app.guide.ui.RatingViewHolder;
import app.guide.ui.SectionViewHolder;
import app.guide.ui.StatsViewHolder2;
import app.guide.ui.StatsViewHolder3;
import app.guide.ui.VideoCardListener;
import app.guide.ui.VideoViewHolder;
import app.ui.CreaturesFragment;
import app.ui.HomeFragment2;
import app.ui.LauncherFragment;

@RunWith(RobolectricTestRunner.class)
public class CreaturesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Slime has every section; Fox has no video and a flying mount; the home pet Ghost is no creature. */
    static final String DB = ("{'Creatures':{'Slime':{'name':'Slime','description':'A jelly','level':'Lv. 1',"
            + "'Basic':{'type':'Land','rarity':'Common','refresh':'5 min','hp':'40','attack':'20','defense':'30','popularity':'60'},"
            + "'Video':{'videoId':'abc','videoType':'Guide'},'Stats':{'maxLevel':'60','skullDamageResistance':'1%'},"
            + "'Mount':{'type':'Land','load':'1','loadRating':'2','land':'Yes','landRating':'3'},"
            + "'Skill':{'skillClassification':'Passive','Bounce':{'skillName':'Bounce'},'Split':{'skillName':'Split'}},"
            + "'Aptitude':{'aptitudeType':'B','hpAptitude':'3','atkAptitude':'2','defAptitude':'3','spAptitude':'1'}},"
            + "'Fox':{'name':'Fox','description':'Quick','level':'Lv. 5','Mount':{'type':'Flying','load':'2','loadRating':'1',"
            + "'flight':'Yes','flightRating':'4','land':'Yes','landRating':'2'}}},"
            + "'Dashboard':{'Pets':[{'name':'Ghost','gif':'no','desc':'Boo','level':'Lv. 0'}]}}").replace('\'', '"');

    /**
     * Set by openTab or directly by a test; details, dialogsShown and the other helpers read it,
     * so they work only after an activity is built.
     */
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The database and storage must exist before MainActivity is created, which is why both
        // are prepared in @Before.
        File db = tmp.newFile("db.json");
        Files.write(db.toPath(), DB.getBytes(StandardCharsets.UTF_8));
        File storage = tmp.newFolder("storage");
        // Writes the two pet images and Slime's thumbnail as three-byte files; Fox gets no
        // thumbnail.
        for (String path : new String[]{"pets/Slime.webp", "pets/Fox.webp", "pets/thumbnail/Slime.webp"}) {
            new File(storage, path).getParentFile().mkdirs();
            Files.write(new File(storage, path).toPath(), new byte[]{1, 2, 3});
        }
        System.setProperty("beiamaster.database", db.getPath());
        System.setProperty("beiamaster.storage", storage.getPath());
        // Gives the active network the VALIDATED capability so the app sees the device as online.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
    }

    static void idle() {
        // Runs everything queued on the main looper so far, without moving the clock.
        ShadowLooper.idleMainLooper();
    }

    /** The filter works on its own thread and publishes on the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 5 ms sleeps, about 2.5 s in all, idling the main looper each
        // round so results posted from the filter thread are delivered; the final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    CreaturesFragment openTab() {
        // setup takes the activity through create, start and resume; tab 3 is then selected and
        // its fragment is found under the tag "f3".
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.tabLayout.getTabAt(3).select();
        idle();
        return (CreaturesFragment) activity.getSupportFragmentManager().findFragmentByTag("f3");
    }

    CreatureDetailsFragment details() {
        return (CreatureDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("creatureDetailsFragment");
    }

    /** Taps a grid cell (twice: the dialog opens once) and lays the sections out in full. */
    CreatureDetailsFragment openDetails(int position) {
        CreaturesFragment tab = openTab();
        // Moving the clock one second lets the creatures data arrive, as the first test shows, so
        // the grid has view holders to tap.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View cell = tab.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // The cell is tapped twice on purpose; dialogsShown later checks that only one details
        // fragment exists.
        cell.performClick();
        idle();
        cell.performClick();
        idle();
        RecyclerView list = details().recyclerView;
        // An exact 1080 by 20000 pixel size leaves room for every section, since
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return details();
    }

    long dialogsShown() {
        // Counts the details fragments in the activity's manager, so a second tap that added
        // another dialog would push the count above 1.
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CreatureDetailsFragment).count();
    }

    static <T> T holder(CreatureDetailsFragment details, int position) {
        // The cast is unchecked and T comes from the assignment, so a holder of the wrong type
        // fails with ClassCastException where the result is stored.
        return (T) details.recyclerView.findViewHolderForAdapterPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    void confirmShare() {
        details().requireView().findViewById(R.id.share_btn_detail).performClick();
        idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation title must end with the creature name and "Thumbnail" before the
        // positive button is pressed.
        assertTrue(((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString().endsWith(" Slime Thumbnail"));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    ShadowDownloadManager downloads() {
        // Robolectric's shadow records every enqueued request, so tests can count and inspect
        // requests without any download taking place.
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void creaturesTabShowsTheGridOnceTheDataArrives() {
        CreaturesFragment tab = openTab();
        // Before the looper clock moves, the spinner shows and the grid is invisible but still
        // present.
        assertEquals(View.VISIBLE, tab.progressIndicator.getVisibility());
        assertEquals(View.INVISIBLE, tab.recyclerView.getVisibility());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, tab.progressIndicator.getVisibility());
        assertEquals(View.VISIBLE, tab.recyclerView.getVisibility());
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The expected span count is the screen width in dp divided by 72 and rounded: a 360 dp
        // wide screen gives 5.0 + 0.5, truncated to 5.
        assertEquals((int) (screen.widthPixels / screen.density / 72 + 0.5), ((GridLayoutManager) tab.recyclerView.getLayoutManager()).getSpanCount());
        // Only Slime and Fox are creatures; the home pet Ghost is not listed.
        assertEquals(2, tab.adapter.getItemCount());
        CreatureViewHolder cell = (CreatureViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Fox", cell.titleView.getText().toString());
    }

    @Test
    public void leavingTheTabStopsLiveUpdatesAndReturningListensAgain() {
        CreaturesFragment tab = openTab();
        // The call on the path Creatures/Owl with a name map is expected to add a third cell while
        // the tab is showing.
        j4.e_2.b().c().c("Creatures").c("Owl").f(Collections.singletonMap("name", "Owl"));
        idle();
        assertEquals(3, tab.adapter.getItemCount());

        activity.tabLayout.getTabAt(4).select();
        idle();
        // While tab 4 is selected, the same kind of call for Bat must leave the count at 3.
        j4.e_2.b().c().c("Creatures").c("Bat").f(Collections.singletonMap("name", "Bat"));
        idle();
        assertEquals(3, tab.adapter.getItemCount());

        activity.tabLayout.getTabAt(3).select();
        idle();
        // Going back must reuse the same fragment instance, which then shows 4 cells: Slime, Fox,
        // Owl and Bat.
        assertSame(tab, activity.getSupportFragmentManager().findFragmentByTag("f3"));
        assertEquals(4, tab.adapter.getItemCount());
        // The header search button still controls this tab after it is shown again.
        activity.findViewById(R.id.header_image).performClick();
        assertEquals(View.VISIBLE, tab.searchLayout.getVisibility());
    }

    @Test
    public void searchButtonOpensTheBoxFiltersByNameAndCloses() throws Exception {
        CreaturesFragment tab = openTab();
        ImageView button = activity.findViewById(R.id.header_image);
        // The button's tag records the drawable it shows, so the test reads the icon state from
        // the tag.
        assertEquals(R.drawable.ic_search, button.getTag());
        button.performClick();
        assertEquals(View.VISIBLE, tab.searchLayout.getVisibility());
        assertEquals(R.drawable.ic_close_menu, button.getTag());

        TextView box = tab.getView().findViewById(R.id.search_text_input_edit_text);
        // Matching ignores case, so "fO" matches Fox but not Slime.
        box.setText("fO");
        waitFor(() -> tab.adapter.getItemCount() == 1);
        assertEquals("Fox", ((CreatureModel) tab.adapter.items.get(0)).getName());
        // An empty query brings back both creatures.
        box.setText("");
        waitFor(() -> tab.adapter.getItemCount() == 2);

        button.performClick();
        assertEquals(View.GONE, tab.searchLayout.getVisibility());
        assertEquals(R.drawable.ic_search, button.getTag());
    }

    @Test
    public void searchMatchingNothingEmptiesTheGridClosingShowsAllAndReopeningFiltersAgain() throws Exception {
        CreaturesFragment tab = openTab();
        View button = activity.findViewById(R.id.header_image);
        button.performClick();
        ((TextView) tab.getView().findViewById(R.id.search_text_input_edit_text)).setText("zzz");
        // "zzz" matches no name, so the grid empties instead of showing everything.
        waitFor(() -> tab.adapter.getItemCount() == 0);
        button.performClick();
        // Closing the search box shows the full list again.
        waitFor(() -> tab.adapter.getItemCount() == 2);
        button.performClick();
        // Opening the box again applies the kept query once more, so the grid empties again.
        waitFor(() -> tab.adapter.getItemCount() == 0);
    }

    @Test
    public void tappingACreatureOpensItsDetailsOnceWithEverySection() {
        // Slime is at position 0 of the grid.
        CreatureDetailsFragment details = openDetails(0);
        assertEquals(1, dialogsShown());
        View root = details.requireView();
        assertEquals("Slime Lv. 1", text(root, R.id.titleCreature));
        assertEquals("A jelly", text(root, R.id.descriptionCreature));
        assertEquals("Slime", text(root, R.id.spellName));
        // Six sections, in this order: basic, video, stats, mount, skills, aptitude.
        assertEquals(6, details.adapter.getItemCount());

        StatsViewHolder2 basic = holder(details, 0);
        assertEquals("Land", basic.titleView.getText().toString());
        // These labels put a fixed prefix such as "Rarity: " before the stored value.
        assertEquals("Rarity: Common", basic.valueView.getText().toString());
        assertEquals("Refresh Time: 5 min", basic.subtitleView.getText().toString());
        assertEquals(20, basic.progressOne.getProgress());
        VideoViewHolder video = holder(details, 1);
        assertEquals("Guide", video.titleView.getText().toString());
        StatsViewHolder3 stats = holder(details, 2);
        assertEquals("60", stats.maxLevelView.getText().toString());
        assertEquals("1%", stats.skullDamageResistanceView.getText().toString());
        DetailViewHolder2 mount = holder(details, 3);
        // A land mount shows its land answer and rating and hides panelTwo.
        assertEquals("Yes", mount.labelTwo.getText().toString());
        assertEquals(3f, mount.ratingFirst.getRating(), 0f);
        assertEquals(View.GONE, mount.panelTwo.getVisibility());
        SectionViewHolder skills = holder(details, 4);
        assertEquals("Passive", skills.titleView.getText().toString());
        // One child view per skill entry in node order, so Split comes second.
        assertEquals(2, skills.contentLayout.getChildCount());
        assertEquals("Split", text(skills.contentLayout.getChildAt(1), R.id.skillName));
        RatingViewHolder aptitude = holder(details, 5);
        assertEquals(2f, aptitude.ratingOne.getRating(), 0f);

        // The collapsing header shows the title only once collapsed.
        View title = root.findViewById(R.id.spellName);
        assertEquals(View.GONE, title.getVisibility());
        ((AppBarLayout) root.findViewById(R.id.appBar_detail)).setExpanded(false, false);
        // The header is collapsed without animation, and the idle lets the header react before the
        // title is checked.
        idle();
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void aRebindKeepsOneCardPerSkillAndAPlayerErrorRemovesTheVideoCard() {
        CreatureDetailsFragment details = openDetails(0);
        SectionViewHolder skills = holder(details, 4);
        // Binding the same position again must replace the skill cards rather than add to them, so
        // the count stays at 2.
        details.adapter.onBindViewHolder(skills, 4);
        assertEquals(2, skills.contentLayout.getChildCount());

        VideoViewHolder video = holder(details, 1);
        // A proxy whose every method returns null acts as a player that does nothing when the
        // error handler calls it.
        YouTubePlayer player = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(),
                new Class<?>[] {YouTubePlayer.class}, (proxy, method, args) -> null);
        // The error is reported for the video item at position 1, the same way the player would
        // report it.
        new VideoCardListener(details.adapter, (CreatureVideoModel) details.adapter.items.get(1), video).onError(player, PlayerConstants.PlayerError.HTML_5_PLAYER);
        // Six sections drop to five, and no video item is left.
        assertEquals(5, details.adapter.getItemCount());
        assertTrue(details.adapter.items.stream().noneMatch(i -> i instanceof CreatureVideoModel));
    }

    @Test
    public void shareAsksToConfirmThenAsksForPremiumAndBackClosesWithTheReward() {
        openDetails(0);
        // No rewarded ad is loaded when the dialog opens.
        assertNull(details().rewardedAd);
        confirmShare();
        // Without "adStatus" a confirmed share shows download_unavailable and enqueues no
        // download.
        assertEquals(activity.getString(R.string.download_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());

        // Back closes the dialog, after which "Tokens" must exist in settingsPreferences.
        details().requireView().findViewById(R.id.back_btn_detail).performClick();
        idle();
        assertNull(details());
        assertTrue(prefs().contains("Tokens"));
    }

    @Test
    public void withAdStatusConfirmingDownloadsTheThumbnailDirectly() {
        // commit writes synchronously, so the flag is in place before the activity reads it.
        prefs().edit().putBoolean("adStatus", true).commit();
        openDetails(0);
        confirmShare();
        assertEquals(activity.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads().getRequestCount());
        // The request points at the thumbnail file written in setUp.
        assertTrue(shadowOf(downloads().getRequest(0)).getUri().toString().endsWith("pets/thumbnail/Slime.webp"));
    }

    @Test
    public void aCreatureWithoutVideoAndAFlyingMountShowsTheFlightPanels() {
        CreatureDetailsFragment details = openDetails(1);
        // Fox has only a mount, so the dialog holds a single section.
        assertEquals(1, details.adapter.getItemCount());
        DetailViewHolder2 mount = holder(details, 0);
        // The flight rating of 4 shows in the second rating bar, and the flying layout shows
        // panelTwo but not panelFour.
        assertEquals(4f, mount.ratingSecond.getRating(), 0f);
        assertEquals(View.VISIBLE, mount.panelTwo.getVisibility());
        assertEquals(View.GONE, mount.panelFour.getVisibility());
    }

    @Test
    public void aHomePetUnknownToCreaturesOpensEmptyDetailsOnce() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The launcher is under the tag "f0", and its home grid is found in the launcher's child
        // fragment manager.
        LauncherFragment launcher = (LauncherFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        GridView grid = ((HomeFragment2) launcher.getChildFragmentManager().findFragmentByTag("home_fragment")).gridView;
        // getView builds the first cell straight from the adapter, without laying out the grid.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.performClick();
        idle();
        cell.performClick();
        idle();
        // The title uses the pet's own name and level, and the dialog has no sections because
        // Ghost is not in Creatures.
        assertEquals("Ghost Lv. 0", text(details().requireView(), R.id.titleCreature));
        assertEquals(0, details().adapter.getItemCount());
        assertEquals(1, dialogsShown());
    }
}
