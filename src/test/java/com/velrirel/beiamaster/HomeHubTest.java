/*
 * Drives the home hub of MainActivity under Robolectric. Each launch writes a small JSON database
 * and an empty storage folder, points the app at them through system properties, and fakes the
 * network state and the settings flags. It then builds the activity and reaches the hub inside the
 * LauncherFragment. Helpers tap views and then idle the main looper, so posted work and fragment
 * transactions finish before the assertions run. The results are read from started intents,
 * dialogs, toasts and Glide's view tags. screen() looks up whichever fragment holds the
 * "home_fragment" tag, because the tests expect tapped shortcuts and cards to put another screen
 * under that tag.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.StorageReference;
import com.velrirel.beiamaster.Model.EncyclopediaModel;
import com.velrirel.beiamaster.Model.GridModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import app.guide.ui.EncyclopediaAdapter;
import app.guide.ui.HomeFeedAdapter;
import app.ui.CauldronFragment;
import app.ui.DashboardFragment;
import app.ui.DashboardFragment2;
import app.ui.FishingFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.LauncherFragment;
import app.ui.MusicFragment;
import app.ui.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeHubTest {
    /**
     * Gives every launch a fresh file and folder that are removed after each test, so database
     * contents never carry from one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Replaced on every launch call, so viewed() and emailSubject() read started intents from the
     * most recent activity only.
     */
    private MainActivity activity;
    /**
     * The LauncherFragment found in the activity's fragment manager. screen() reads the hub, and
     * any screen that replaces it, from this fragment's child manager.
     */
    private Fragment launcher;

    /** Writes a small database, sets the network state and "settingsPreferences", opens the hub. */
    private HomeFragment2 launch(boolean online, String... prefs) throws Exception {
        File db = tmp.newFile();
        // The database holds two pets under Dashboard: Slime with gif "yes" and Fox with gif "no".
        // The grid test expects these to map to the Gif and noGif image folders.
        Files.writeString(db.toPath(), "{\"Dashboard\":{\"Pets\":["
                + "{\"name\":\"Slime\",\"gif\":\"yes\",\"desc\":\"Bouncy\",\"level\":\"Lv. 1\"},"
                + "{\"name\":\"Fox\",\"gif\":\"no\",\"desc\":\"Quick\",\"level\":\"Lv. 10\"}]}}");
        // Both properties are set before the activity is built, so they are in place when it
        // starts. Nothing here clears them, so the paths from the last launch stay set.
        System.setProperty("beiamaster.database", db.getPath());
        System.setProperty("beiamaster.storage", tmp.newFolder().getPath());
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Only the validated capability separates online from offline here. Without it, the
        // offline test expects no image loads and an offline toast.
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // prefs holds name/value pairs, read two at a time, so an odd count throws on the missing
        // value. Values go through Boolean.parseBoolean, so anything but "true" (in any case)
        // stores false. commit() writes synchronously, before the activity is created.
        for (int i = 0; i < prefs.length; i += 2) {
            app.getSharedPreferences("settingsPreferences", 0).edit()
                    .putBoolean(prefs[i], Boolean.parseBoolean(prefs[i + 1])).commit();
        }
        // setup() drives the activity through create, start, resume and visible. Idling afterwards
        // lets posted fragment transactions commit, so the launcher and the hub exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // If no LauncherFragment is attached, launcher keeps its previous value (null on the first
        // launch) and screen() fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LauncherFragment) launcher = f;
        }
        return (HomeFragment2) screen();
    }

    private Fragment screen() {
        // After a tap this yields the replacing screen rather than the hub. It is null when
        // nothing holds the tag.
        return launcher.getChildFragmentManager().findFragmentByTag("home_fragment");
    }

    private void click(View view) {
        // Idling after the click runs the handlers and transactions the click posted, so
        // assertions see the resulting screen, dialog or started intent.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Binds the highlight card at position as the strip does, taps it and returns its title. */
    private String clickHighlight(HomeFragment2 hub, int position) {
        RecyclerView list = hub.getView().findViewById(R.id.hub_highlights);
        HomeFeedAdapter adapter = (HomeFeedAdapter) list.getAdapter();
        // The holder is created and bound directly with view type 0, so the card can be tapped
        // without measuring or scrolling the strip.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        click(holder.itemView);
        return ((TextView) holder.itemView.findViewById(R.id.highlight_title)).getText().toString();
    }

    private void clickCard(HomeFragment2 hub, int position) {
        // Jumping without a smooth scroll and then idling lets the pager bind the page. Child 0 of
        // ViewPager2 is its inner RecyclerView. A page that is not bound yet gives a null holder,
        // and the click then throws a NullPointerException.
        hub.pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        click(((RecyclerView) hub.pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView);
    }

    /** The storage path of the image Glide was asked for in a pet cell, null when none. */
    private static String requestedImage(View cell) throws Exception {
        // Glide keeps the request in the image view's tag, so an empty tag means no load was
        // started. The reflection walks private fields named full and model, so it depends on that
        // request class's layout, and the model must be a StorageReference.
        Object request = cell.findViewById(R.id.image_for_category).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) return null;
        Field full = request.getClass().getDeclaredField("full");
        full.setAccessible(true);
        Object single = full.get(request);
        Field model = single.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return ((StorageReference) model.get(single)).getPath();
    }

    private String viewed() {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start. When nothing was started the intent is null and this line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    private String emailSubject() {
        // Email actions arrive wrapped in a chooser, so the subject is read from the inner intent
        // stored as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT);
    }

    @Test
    public void petGridShowsPlaceholdersThenDashboardPetsWithImagesAndOpensDetails() throws Exception {
        // Online with default settings. The recreated view starts with four loading cells. Idling
        // then delivers the two pets, with a layout animation set. Slime's "yes" flag asks for a
        // .gif under pets/Gif, and Fox's "no" asks for a .webp under pets/noGif. Tapping a cell
        // adds the creature details fragment to the activity.
        HomeFragment2 hub = launch(true);
        // The view made again: four placeholder cells until the "Dashboard" listener answers.
        launcher.getChildFragmentManager().beginTransaction().detach(hub).commitNow();
        launcher.getChildFragmentManager().beginTransaction().attach(hub).commitNow();
        GridView grid = hub.gridView;
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals(activity.getString(R.string.loading_placeholder), ((GridModel) grid.getAdapter().getItem(3)).getName());
        // Idling delivers the database answer, which replaces the placeholder list.
        ShadowLooper.idleMainLooper();

        assertEquals(2, grid.getAdapter().getCount());
        assertNotNull(grid.getLayoutAnimation());
        // getView with no recycled view inflates a fresh cell, which binds the name and starts the
        // image request read below.
        View slime = grid.getAdapter().getView(0, null, grid);
        assertEquals("Slime", ((TextView) slime.findViewById(R.id.note_text_view)).getText().toString());
        assertTrue(requestedImage(slime).endsWith("pets/Gif/Slime.gif"));
        assertTrue(requestedImage(grid.getAdapter().getView(1, null, grid)).endsWith("pets/noGif/Fox.webp"));

        click(slime);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("creatureDetailsFragment"));
    }

    @Test
    public void offlineTheGridLoadsNoImagesAndLuckySpinOnlyToasts() throws Exception {
        // Offline with animationSwitch set to false. The grid still lists both pets, but with no
        // layout animation and no image request. The lucky spin only toasts, and the hub stays on
        // screen.
        HomeFragment2 hub = launch(false, "animationSwitch", "false");
        GridView grid = hub.gridView;
        assertEquals(2, grid.getAdapter().getCount());
        assertNull(grid.getLayoutAnimation());
        assertNull(requestedImage(grid.getAdapter().getView(0, null, grid)));

        click(hub.getView().findViewById(R.id.hub_lucky_spin));
        assertEquals(activity.getString(R.string.offline_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof HomeFragment2);
    }

    @Test
    public void highlightCardsRouteByPosition() throws Exception {
        // The strip has four cards. Position 0 opens the remove-ads dialog, 1 the conversion
        // calculator, 2 a link through a view intent, and 3 an email with an urgent-help subject.
        HomeFragment2 hub = launch(true);
        RecyclerView list = hub.getView().findViewById(R.id.hub_highlights);
        assertEquals(4, list.getAdapter().getItemCount());
        // A touch on the strip keeps the scrolling parent from taking the gesture.
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN at (1, 1) inside the strip. The parent's shadow records whether it was told
        // to stop intercepting touches.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(((ShadowViewGroup) Shadow.extract(list.getParent())).getDisallowInterceptTouchEvent());

        assertEquals(activity.getString(R.string.hl_ads_title), clickHighlight(hub, 0));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnRemoveAds));
        // Each tap opens a new dialog, so getLatestDialog refers to the one this card opened.
        clickHighlight(hub, 1);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dollar));
        clickHighlight(hub, 2);
        assertEquals(Intent.ACTION_VIEW + " https://www.facebook.com/utopiaorigin", viewed());
        clickHighlight(hub, 3);
        assertEquals("Urgent, I Need Help!", emailSubject());
    }

    @Test
    public void withAdStatusTheFirstHighlightOpensTheVideoChannel() throws Exception {
        // With adStatus true, the first card becomes the video card. It starts a view intent
        // pinned to one package and opens no dialog, so the latest dialog is still the one
        // captured before the tap.
        HomeFragment2 hub = launch(true, "adStatus", "true");
        Dialog before = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.hl_video_title), clickHighlight(hub, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.youtube.com/SampleGuideChannel", intent.getDataString());
        assertEquals("com.google.android.youtube", intent.getPackage());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void conversionCalculatorFollowsTheFieldOnInsertAndDelete() throws Exception {
        // Card 1 opens the calculator. Typing 100 gives 103 in currency and 100 in discount.
        // Deleting a digit leaves "10", which gives 11 and 11, so deletions recompute too.
        // Clearing the field empties both results. Typing in currency then drives discount: 200
        // gives 194 and 20 gives 20.
        clickHighlight(launch(true), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText dollar = dialog.findViewById(R.id.dollar);
        EditText currency = dialog.findViewById(R.id.currency);
        EditText discount = dialog.findViewById(R.id.discount);
        // The watchers read whole numbers, so the fields take no decimal point.
        assertEquals(InputType.TYPE_CLASS_NUMBER, dollar.getInputType());

        dollar.setText("100");
        assertEquals("103", currency.getText().toString());
        assertEquals("100", discount.getText().toString()); // ceil(99.91)
        // delete(2, 3) removes the third character, turning "100" into "10".
        dollar.getText().delete(2, 3);
        assertEquals("11", currency.getText().toString()); // ceil(10.3)
        assertEquals("11", discount.getText().toString()); // ceil(10.67)
        // An empty field leaves both results empty rather than showing zero.
        dollar.getText().clear();
        assertEquals("", currency.getText().toString());
        assertEquals("", discount.getText().toString());

        currency.setText("200");
        assertEquals("194", discount.getText().toString());
        currency.getText().delete(2, 3);
        assertEquals("20", discount.getText().toString()); // ceil(19.4)
    }

    @Test
    public void sixCharactersSetAnErrorAndLeaveTheResults() throws Exception {
        // Five characters still convert: 12345 gives 12716. A sixth character sets
        // maxcharacteerror and leaves currency at 12716. Six digits in currency set the same
        // error, and discount stays at 12335. That is 12716 scaled the way 200 became 194
        // (12334.52, rounded up), so the rejected value never reached discount.
        clickHighlight(launch(true), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText dollar = dialog.findViewById(R.id.dollar);
        EditText currency = dialog.findViewById(R.id.currency);
        EditText discount = dialog.findViewById(R.id.discount);

        dollar.setText("12345");
        assertEquals("12716", currency.getText().toString());
        assertNull(dollar.getError());
        // append goes through the same text watcher as typing and adds the sixth character.
        dollar.append("6");
        assertEquals(activity.getString(R.string.maxcharacteerror), dollar.getError().toString());
        assertEquals("12716", currency.getText().toString());
        currency.setText("999999");
        assertEquals(activity.getString(R.string.maxcharacteerror), currency.getError().toString());
        assertEquals("12335", discount.getText().toString());
    }

    @Test
    public void encyclopediaCarouselAdvancesEndlesslyAndOpensTheTitledScreen() throws Exception {
        // The adapter's host is the activity, and its first title is the fishing one. The pager
        // advances one page per 3 s of looper time: page 1 after 3 s and page 3 after 9 s. By then
        // the adapter has grown from 5 to 10 items. Card 2 opens DashboardFragment2 and shows the
        // activity's emptyView. On a fresh launch, card 0 opens FishingFragment and hides
        // emptyView.
        HomeFragment2 hub = launch(true);
        EncyclopediaAdapter adapter = (EncyclopediaAdapter) hub.pager.getAdapter();
        assertEquals(activity, adapter.host);
        assertEquals(activity.getString(R.string.enc_fishing_title), ((EncyclopediaModel) adapter.items.get(0)).getTitle());
        assertEquals(5, adapter.getItemCount());

        // idleFor advances the fake clock and runs every delayed post that falls due within that
        // time.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, hub.pager.getCurrentItem());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(3, hub.pager.getCurrentItem());
        assertEquals(10, adapter.getItemCount());

        clickCard(hub, 2);
        assertTrue(screen() instanceof DashboardFragment2);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());

        // A fresh launch rebuilds the activity, because the card tap replaced the hub.
        hub = launch(true);
        clickCard(hub, 0);
        assertTrue(screen() instanceof FishingFragment);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void carouselTitleMatchingNoScreenOpensTreasureChests() throws Exception {
        // A title that matches none of the screens falls back to DashboardFragment, which shows
        // that the screen is chosen by the card's title rather than its position.
        HomeFragment2 hub = launch(true);
        ((EncyclopediaAdapter) hub.pager.getAdapter()).items.set(0, new EncyclopediaModel("Sea Map", "", 0));
        clickCard(hub, 0);
        assertTrue(screen() instanceof DashboardFragment);
    }

    @Test
    public void shortcutsOpenTheirScreensTabAndLinks() throws Exception {
        // The link shortcuts start view intents, and the donate and contribute shortcuts start
        // emails with their own subjects. The header image belongs to the activity, not the hub.
        // The creatures shortcut moves the activity's tab and pager to 3 and sets the title.
        HomeFragment2 hub = launch(true);
        click(hub.getView().findViewById(R.id.hub_moon_palace));
        assertEquals(Intent.ACTION_VIEW + " https://blog.example/p/the-moon-palace.html", viewed());
        click(activity.findViewById(R.id.header_image));
        assertEquals(Intent.ACTION_VIEW + " fb-messenger://user/100000000000000", viewed());
        click(hub.getView().findViewById(R.id.hub_donate));
        assertEquals("Lucky Spin Donation", emailSubject());
        click(hub.getView().findViewById(R.id.hub_contribute));
        assertEquals("Content Contribution", emailSubject());
        click(hub.getView().findViewById(R.id.hub_creatures));
        assertEquals(3, activity.tabLayout.getSelectedTabPosition());
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.title_creatures), activity.title_text.getText().toString());

        // Each of these four replaces the hub, so each is tapped on a fresh launch. ids and
        // screens pair up by index.
        int[] ids = {R.id.hub_lucky_spin, R.id.hub_music, R.id.hub_cauldron, R.id.hub_sphinx};
        Class[] screens = {HomeFragment.class, MusicFragment.class, CauldronFragment.class, SearchFragment.class};
        for (int i = 0; i < ids.length; i++) {
            click(launch(true).getView().findViewById(ids[i]));
            assertEquals(screens[i], screen().getClass());
        }
        // activity is now the last launch, where the sphinx shortcut opened SearchFragment.
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }
}
