/*
 * Exercises MainActivity's shell and the helpers it relies on under Robolectric: tab navigation
 * and the header, saved tab state, update, billing and cache behaviour, and the intents the
 * helpers start. setUp writes a database whose sections are all empty, plus a storage folder, into
 * a temporary directory and points the beiamaster properties at them, so every launch reads known
 * data. Tests that involve updates put a recording fake into updateManager before setup(), so the
 * activity's lifecycle calls go to it. The settingsPreferences file is shared between the activity
 * and the assertions.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.velrirel.beiamaster.Model.BloggerItem;
import com.velrirel.beiamaster.Model.GuideVideoModel;
import com.velrirel.beiamaster.Util.AppUtility;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import ads.AdShowListener;
import app.guide.ui.BloggerDialogListener;
import app.guide.ui.ChestAdapter;
import app.guide.ui.GuideClickListener;
import app.guide.ui.GuideViewHolder;
import app.ui.BlogFragment;
import app.ui.CreaturesFragment;
import app.ui.IslandsFragment;
import app.ui.LauncherFragment;
import app.ui.RecipesFragment;
import app.ui.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The settingsPreferences file that holds adStatus, cacheSwitch, customTabKey, Tokens and
     * Tickets.
     */
    private SharedPreferences prefs;

    /** Records unregistering, the one thing the library's fake does not show. */
    static final class Fake extends FakeAppUpdateManager {
        final List<InstallStateUpdatedListener> removed = new ArrayList<>();
        Fake(Context c) { super(c); }
        @Override public void unregisterListener(InstallStateUpdatedListener l) { removed.add(l); super.unregisterListener(l); }
    }

    @Before
    public void setUp() throws Exception {
        File db = tmp.newFile("db.json");
        // Every section is present but empty, so lists start empty and pages with no data show the
        // empty view.
        try (FileWriter w = new FileWriter(db)) { w.write("{\"Dashboard\":{},\"Recipes\":[],\"Creatures\":{},\"Islands\":[],\"Lucky Spin\":{\"Codes\":[]}}"); }
        System.setProperty("beiamaster.database", db.getPath());
        System.setProperty("beiamaster.storage", tmp.newFolder("storage").getPath());
        prefs = app.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Without the VALIDATED capability the network counts as offline, which the update tests use
     * to skip the check.
     */
    private void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Runs pending main-thread work, then returns the same activity so calls can be chained.
     */
    private static MainActivity idle(MainActivity a) { ShadowLooper.idleMainLooper(); return a; }

    private static String header(MainActivity a) { return ((TextView) a.findViewById(R.id.header_text)).getText().toString(); }

    @Test
    public void tabsMoveThePagerSetTheHeaderAndOpenTheirScreens() {
        MainActivity a = idle(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The arrays are indexed by tab: the page class, the header title and whether the empty
        // view shows. Pages 0, 2 and 4 show it.
        Class<?>[] screens = {LauncherFragment.class, RecipesFragment.class, IslandsFragment.class, CreaturesFragment.class, BlogFragment.class};
        int[] titles = {2131820624, 2131820638, 2131820614, 2131820598, 2131820596};
        boolean[] empty = {true, false, true, false, true};
        // Walking down from the last tab makes every select a real change, since tab 0 starts out
        // selected and reselecting it would not fire a selection.
        for (int i = 4; i >= 0; i--) {
            a.tabLayout.getTabAt(i).select();
            ShadowLooper.idleMainLooper();
            assertEquals(i, a.viewPager.getCurrentItem());
            assertEquals(a.getString(titles[i]), header(a));
            assertEquals(empty[i], a.emptyView.getVisibility() == View.VISIBLE);
            // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default
            // equals the position.
            Fragment page = a.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(screens[i].isInstance(page));
            assertTrue(page.isResumed());
        }
    }

    @Test
    public void savedTabComesBackAndAnIndexOutOfRangeFallsToTheDefaultHeader() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        // recreate() passes the saved state on, so tab 3 comes back in both the tab layout and the
        // pager.
        MainActivity back = idle(c.recreate().get());
        assertEquals(3, back.tabLayout.getSelectedTabPosition());
        assertEquals(3, back.viewPager.getCurrentItem());
        assertEquals(back.getString(2131820598), header(back));

        Bundle saved = new Bundle();
        // A saved index of 7 is past the five tabs, so the activity falls back to the first page's
        // header and empty view.
        saved.putInt("tabSelected", 7);
        MainActivity odd = idle(Robolectric.buildActivity(MainActivity.class).setup(saved).get());
        assertEquals(odd.getString(2131820624), header(odd));
        assertEquals(View.VISIBLE, odd.emptyView.getVisibility());
    }

    @Test
    public void headerImageLaunchesTheGameElseToastsAndButtonOpensSettingsOnce() {
        // MainActivity's own listener; once laid out, the hub claims the image (its shortcut 6).
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity a = c.get();
        a.header_image.performClick();
        assertEquals(a.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());

        ComponentName game = new ComponentName("com.herogame.gplay.magicminecraft.mmorpg", "com.herogame.Main");
        // Registering the activity with a MAIN/LAUNCHER filter gives the package manager a launch
        // intent for that package.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(game, launcher);
        a.header_image.performClick();
        assertEquals(game, shadowOf(a).getNextStartedActivity().getComponent());

        // After the full lifecycle, two clicks on the settings button must still leave a single
        // SettingsFragment.
        idle(c.start().resume().visible().get());
        View button = a.findViewById(R.id.header_Btn);
        button.performClick();
        ShadowLooper.idleMainLooper();
        button.performClick();
        ShadowLooper.idleMainLooper();
        long shown = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SettingsFragment).count();
        assertEquals(1, shown);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("settingsFragment"));
    }

    @Test
    public void onlineUpdateFlowStartsAndADownloadedUpdateOffersInstall() {
        online(true);
        Fake fake = new Fake(app);
        // Announces an update with version code 2; the confirmation dialog shown after setup
        // proves the activity started the flow.
        fake.setUpdateAvailable(2);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        // Assigned before setup() so the activity's creation uses the fake.
        c.get().updateManager = fake;
        MainActivity a = idle(c.setup().get());
        assertTrue(fake.isConfirmationDialogVisible());
        assertNotNull(a.updateListener);

        // The fake plays out acceptance, download start and completion, and the registered
        // listener turns the completed download into a snackbar.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        ShadowLooper.idleMainLooper();
        TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", text.getText().toString());
        Button install = a.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("INSTALL", install.getText().toString());
        // Install asks the fake to complete the update, which shows its install splash.
        install.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fake.isInstallSplashScreenVisible());

        c.pause().stop().destroy();
        // Destroy must unregister the very listener instance that was registered.
        assertTrue(fake.removed.contains(a.updateListener));
    }

    @Test
    public void updateNotDownloadedShowsNothingAndOfflineSkipsTheCheck() {
        online(true);
        Fake fake = new Fake(app);
        fake.setUpdateAvailable(2);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        c.get().updateManager = fake;
        MainActivity a = idle(c.setup().get());
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        // The download has started but not completed, so a resume shows no snackbar.
        idle(c.pause().resume().get());
        assertNull(a.findViewById(com.google.android.material.R.id.snackbar_text));

        online(false);
        Fake unused = new Fake(app);
        unused.setUpdateAvailable(2);
        ActivityController<MainActivity> off = Robolectric.buildActivity(MainActivity.class);
        off.get().updateManager = unused;
        idle(off.setup().get());
        // Offline, the update check never runs: no dialog appears and no listener is created.
        assertFalse(unused.isConfirmationDialogVisible());
        assertNull(off.get().updateListener);
    }

    @Test
    public void cacheFolderIsWipedOnDestroyOnlyWithTheCacheSwitchOff() throws Exception {
        File kept = new File(app.getCacheDir(), "kept.bin");
        assertTrue(kept.createNewFile());
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // With cacheSwitch unset, destroying the activity keeps the cache file.
        assertTrue(kept.exists());

        // commit() writes at once, so the next activity reads cacheSwitch as false.
        prefs.edit().putBoolean("cacheSwitch", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertFalse(kept.exists());
    }

    @Test
    public void removeAdsDialogRunsBillingAgainstTheStandInAndStaysUnpaid() {
        MainActivity a = idle(Robolectric.buildActivity(MainActivity.class).setup().get());
        // While adStatus is false, the remove-ads button is enabled.
        AppUtility.showRemoveAdsDialog(a);
        ShadowLooper.idleMainLooper();
        MaterialButton buy = ShadowDialog.getLatestDialog().findViewById(R.id.btnRemoveAds);
        assertTrue(buy.isEnabled());
        buy.performClick();
        ShadowLooper.idleMainLooper();
        // The purchase attempt ends with a toast starting with Billing unavailable, closes the
        // dialog and leaves adStatus false.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Billing unavailable"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs.getBoolean("adStatus", false));

        prefs.edit().putBoolean("adStatus", true).commit();
        AppUtility.showRemoveAdsDialog(a);
        ShadowLooper.idleMainLooper();
        MaterialButton none = ShadowDialog.getLatestDialog().findViewById(R.id.btnRemoveAds);
        // With adStatus set, the button shows the no_ads string and is disabled.
        assertEquals(a.getString(R.string.no_ads), none.getText().toString());
        assertFalse(none.isEnabled());
    }

    @Test
    public void onlyAReportedPurchaseSetsAdStatusAndAPendingOneWaits() throws Exception {
        MainActivity a = idle(Robolectric.buildActivity(MainActivity.class).setup().get());
        // A billing client is created while adStatus is false.
        assertNotNull(a.billingClient);
        assertFalse(prefs.getBoolean("adStatus", false));

        // A purchase with purchaseState 4 gets a Verifying Payment toast and leaves adStatus
        // false; state 1 below sets it.
        assertTrue(f1.a_2.reportPurchase(new Purchase("{\"purchaseState\":4,\"acknowledged\":true}", "")));
        assertEquals("Verifying Payment", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("adStatus", false));

        assertTrue(f1.a_2.reportPurchase(new Purchase("{\"purchaseState\":1,\"acknowledged\":true}", "")));
        assertEquals("Purchase Complete", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("adStatus", false));

        MainActivity paid = idle(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Once adStatus is true, a new activity creates no billing client.
        assertNull(paid.billingClient);
    }

    @Test
    public void helpersOpenTheSavedBrowserMailShareDownloadAndVideo() throws Exception {
        MainActivity a = idle(Robolectric.buildActivity(MainActivity.class).setup().get());
        // customTabKey names the browser package that the URL helper targets.
        prefs.edit().putString("customTabKey", "org.example.browser").commit();
        AppUtility.openUrl(a, "https://pages.example/x.html");
        Intent tab = shadowOf(a).getNextStartedActivity();
        assertEquals("org.example.browser", tab.getPackage());
        assertEquals("https://pages.example/x.html", tab.getDataString());
        // The session extra marks the started intent as a Custom Tabs launch.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // A holder over a bare view created in the activity, so the listeners below have a context
        // to start intents from.
        GuideViewHolder holder = new GuideViewHolder(new View(a));
        BloggerItem post = new BloggerItem();
        post.setTitle("Post");
        post.setUrl("https://blog.example/p.html");
        // With 1 the dialog listener starts a share chooser whose text contains the post's URL;
        // with 0 it starts a mail chooser.
        new BloggerDialogListener(holder, post, 1).onClick(null, 0);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).contains("https://blog.example/p.html"));

        new BloggerDialogListener(holder, post, 0).onClick(null, 0);
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("reports@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mailto selector limits the chooser to mail apps.
        assertEquals("mailto:", mail.getSelector().getDataString());

        GuideVideoModel video = new GuideVideoModel();
        video.setId("abc123");
        // A tap on a video starts YoutubeActivity with its id in the videoId extra.
        new GuideClickListener(holder, video).onClick(null);
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("abc123", player.getStringExtra("videoId"));

        // Earning the reward queues exactly one download of the given file URL.
        new AdShowListener(new ChestAdapter(new ArrayList(), a), "Chest", "https://files.example/chest.png", 5).onUserEarnedReward(null);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("https://files.example/chest.png", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void addRewardGivesOneToTenTokensOrOneToThreeTicketsAboutThreeTimesInTen() {
        // Runs 300 rounds, each drawing a token reward and a ticket reward, and counts only the
        // token draws that paid out.
        int tokenWins = 0;
        for (int i = 0; i < 300; i++) {
            int before = prefs.getInt("Tokens", 0);
            AppUtility.addReward(app, "Tokens");
            int gain = prefs.getInt("Tokens", 0) - before;
            // A draw that pays nothing leaves a gain of 0, so zero is allowed alongside 1 to 10.
            assertTrue(gain >= 0 && gain <= 10);
            if (gain > 0) tokenWins++;
            before = prefs.getInt("Tickets", 0);
            AppUtility.addReward(app, "Tickets");
            gain = prefs.getInt("Tickets", 0) - before;
            assertTrue(gain >= 0 && gain <= 3);
        }
        // About 0.3 of 300 draws gives an expected 90 wins; the bounds of 45 and 135 leave wide
        // room for chance.
        assertTrue("wins " + tokenWins, tokenWins > 45 && tokenWins < 135);
    }
}
