/*
 * Robolectric tests for the settings screen that opens from the main activity's header button.
 * They cover these areas: switches stored in the "settingsPreferences" preferences, how the cache
 * and offline switches depend on each other, the Custom Tabs browser chooser, redeeming codes
 * against a JSON database held in a temporary file, and the rows that start outside activities.
 * setUp writes the database and marks the network validated. Each test then calls open(), which
 * fills the activity, controller and settings fields the later assertions read. The taps and reads
 * below go through the helpers tap(), redeemDialog() and count().
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.ui.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A fresh folder for every test, so each test starts from the same three codes and an empty
     * storage folder.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    /**
     * Kept so a test can drive the activity through pause, stop, start and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Set only by open(), and null before it. Tests read its browserLogo, browserPackages and
     * codes fields directly.
     */
    private SettingsFragment settings;

    @Before
    public void setUp() throws Exception {
        File db = tmp.newFile("db.json");
        try (FileWriter w = new FileWriter(db)) {
            // Three codes, read later by list index through count(). SPRING (index 0) has uses
            // left and gives 50 Tokens. GONE1 (index 1) has a count of "0". GEMS5 (index 2) has a
            // count but a Gems reward. Counts and amounts are stored as strings.
            w.write("{\"Dashboard\":{},\"Lucky Spin\":{\"Codes\":["
                    + "{\"code\":\"SPRING\",\"count\":\"2\",\"reward\":\"Tokens\",\"amount\":\"50\"},"
                    + "{\"code\":\"GONE1\",\"count\":\"0\",\"reward\":\"Tickets\",\"amount\":\"3\"},"
                    + "{\"code\":\"GEMS5\",\"count\":\"4\",\"reward\":\"Gems\",\"amount\":\"5\"}]}}");
        }
        // Points the database and storage properties at the temporary files. The count assertions
        // show the app loads its codes from this file.
        System.setProperty("beiamaster.database", db.getPath());
        System.setProperty("beiamaster.storage", tmp.newFolder("storage").getPath());
        // Same preference file the fragment writes to, so assertions can read what it saved.
        prefs = app.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Gives the active network the VALIDATED capability, which counts as online for the redeem
        // button. One test removes it again to reach the offline toast.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Launches the main screen and opens settings from its header button. */
    private View open() {
        // setup() runs create, start and resume. Idling runs work posted during startup before the
        // header is clicked.
        activity = (controller = Robolectric.buildActivity(MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.header_Btn).performClick();
        // Lets the fragment transaction commit, or the tag lookup would return null.
        ShadowLooper.idleMainLooper();
        settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("settingsFragment");
        // Throws if the fragment has no view yet. A missing fragment fails earlier, as a
        // NullPointerException.
        return settings.requireView();
    }

    /**
     * The id must belong to a CompoundButton, or the cast throws.
     */
    private static boolean on(View root, int id) { return ((CompoundButton) root.findViewById(id)).isChecked(); }

    /**
     * Idles after the click, so dialogs, toasts and preference writes posted by the handler exist
     * before the next assertion.
     */
    private static void tap(View root, int id) { root.findViewById(id).performClick(); ShadowLooper.idleMainLooper(); }

    /**
     * Registers a fake browser package and returns the exact icon object, so tests can use
     * assertSame to tell which package's logo is shown.
     */
    private Drawable browser(String pkg, boolean isDefault) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName view = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(view);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // Priority 10 makes this package the preferred web handler. The test expects its logo
        // before any choice is saved.
        web.setPriority(isDefault ? 10 : 0);
        pm.addIntentFilterForActivity(view, web);
        ComponentName tabs = new ComponentName(pkg, pkg + ".Tabs");
        pm.addServiceIfNotPresent(tabs);
        // Also registers a Custom Tabs service under the same package, beside the http viewer.
        pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        // Only the instance identity matters. The colour (17 for the first package name, 18 for
        // the second) just keeps the two apart.
        Drawable icon = new ColorDrawable(pkg.length());
        pm.setApplicationIcon(pkg, icon);
        return icon;
    }

    private TextInputEditText redeemDialog(View root) {
        // Needs the validated network from setUp. Offline, the tap shows a toast instead, and the
        // latest dialog is not the redeem dialog.
        tap(root, R.id.header_image_view);
        return ShadowDialog.getLatestDialog().findViewById(R.id.mainTextInputEditText);
    }

    private Object count(int index) {
        // Reads the stored value straight from j4.e_2.b().c, keyed by an o4.f_2 of the path.
        // Callers compare it through String.valueOf, so a missing entry shows as "null".
        return j4.e_2.b().c.get(new o4.f_2("Lucky Spin/Codes/" + index + "/count"));
    }

    @Test
    public void switchesShowTheSavedValuesWithoutWritingAndSaveEachChange() {
        prefs.edit().putBoolean("cacheSwitch", false).putBoolean("offlineSwitch", false).putBoolean("animationSwitch", false)
                .putBoolean("ingredientSwitch", true).putBoolean("islandSwitch", false).putBoolean("videoSwitch", true).commit();
        // Snapshot taken before opening, used to prove that binding the switches writes nothing.
        Map<String, ?> before = new HashMap<>(prefs.getAll());
        View root = open();
        assertEquals(before, prefs.getAll());
        assertFalse(on(root, R.id.cache_expiry_switch));
        assertFalse(on(root, R.id.offline_mode_switch));
        assertFalse(on(root, R.id.item_animation_switch));
        assertTrue(on(root, R.id.background_harvest_switch));
        assertFalse(on(root, R.id.acquire_island_switch));
        assertTrue(on(root, R.id.open_tutorial_switch));

        tap(root, R.id.item_animation_switch);
        tap(root, R.id.background_harvest_switch);
        tap(root, R.id.acquire_island_switch);
        tap(root, R.id.open_tutorial_switch);
        assertTrue(prefs.getBoolean("animationSwitch", false));
        assertFalse(prefs.getBoolean("ingredientSwitch", true));
        assertTrue(prefs.getBoolean("islandSwitch", false));
        // One of the taps also stores lastPosition as 0. The default of -1 makes the check fail if
        // no tap wrote the key.
        assertEquals(0, prefs.getInt("lastPosition", -1));
        assertFalse(prefs.getBoolean("videoSwitch", true));
    }

    @Test
    public void cacheOffTurnsOfflineOffAndOfflineOnTurnsCacheOn() {
        View root = open();
        // Nothing is stored yet, so both switches showing on means the fragment defaults them to
        // true.
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(on(root, R.id.cache_expiry_switch) && on(root, R.id.offline_mode_switch));

        tap(root, R.id.cache_expiry_switch);
        // The defaults are the opposite of the expected value, so an unwritten key fails the
        // check.
        assertFalse(prefs.getBoolean("cacheSwitch", true));
        assertFalse(prefs.getBoolean("offlineSwitch", true));
        assertFalse(on(root, R.id.offline_mode_switch));

        tap(root, R.id.offline_mode_switch);
        assertTrue(prefs.getBoolean("offlineSwitch", false));
        assertTrue(prefs.getBoolean("cacheSwitch", false));
        assertTrue(on(root, R.id.cache_expiry_switch));
    }

    @Test
    public void browserChooserSavesTheChoiceShowsItsLogoAndLinksOpenInIt() {
        Drawable first = browser("org.example.first", true);
        Drawable second = browser("org.example.second", false);
        View root = open();
        assertSame(first, settings.browserLogo.getDrawable());

        tap(root, R.id.settings_creative);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, list.getAdapter().getCount());
        // The chooser's order follows the package query, so the row for the second package is
        // looked up rather than assumed.
        int pick = "org.example.second".equals(settings.browserPackages[0]) ? 0 : 1;
        shadowOf(list).performItemClick(pick);
        ShadowLooper.idleMainLooper();
        assertEquals("org.example.second", prefs.getString("customTabKey", null));
        // Picking a browser both saves its package under customTabKey and swaps the logo right
        // away.
        assertSame(second, settings.browserLogo.getDrawable());

        tap(root, R.id.settings_privacy);
        // getNextStartedActivity removes the intent it returns, so each read must follow its own
        // tap in order.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.example.second", link.getPackage());
        assertEquals("https://pages.example/index.html", link.getDataString());
    }

    @Test
    public void aValidCodeGivesItsRewardWritesTheCountBackAndIsRemembered() {
        View root = open();
        TextInputEditText code = redeemDialog(root);
        // Captured now, because the reward dialog replaces it as the latest dialog.
        Dialog redeem = ShadowDialog.getLatestDialog();
        // There is no submit button: typing a complete valid code redeems it.
        code.setText("SPRING");
        ShadowLooper.idleMainLooper();

        assertEquals(50, prefs.getInt("Tokens", 0));
        assertEquals("SPRING", prefs.getString("Code", null));
        // The count drops from "2" to "1" and is written back to the database.
        assertEquals("1", String.valueOf(count(0)));
        assertFalse(redeem.isShowing());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        // The label is the amount, then a space, then the reward name, taken from the code's
        // entry.
        assertEquals("50 Tokens", ((TextView) reward.findViewById(R.id.reward_claim_button)).getText().toString());
        // the codes listener is back after the dialog closed and sees the new count
        assertEquals("1", ((com.velrirel.beiamaster.Model.CodeModel) settings.codes.get(0)).getCount());
    }

    @Test
    public void codesFollowTheNodeAfterAnOfflineRedeemTapAndABackgroundTrip() {
        View root = open();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capabilities object without VALIDATED counts as offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        tap(root, R.id.header_image_view);
        assertEquals(app.getString(R.string.offline_toast), ShadowToast.getTextOfLatestToast());
        // Writes a new count into the database directly. The check on settings.codes shows the
        // fragment's listener receives it.
        j4.e_2.b().c().c("Lucky Spin/Codes/0/count").f("7");
        ShadowLooper.idleMainLooper();
        assertEquals("7", ((com.velrirel.beiamaster.Model.CodeModel) settings.codes.get(0)).getCount());

        // A background trip and back. The next write must still reach the list, so the listener is
        // attached again on return.
        controller.pause().stop().start().resume();
        j4.e_2.b().c().c("Lucky Spin/Codes/0/count").f("6");
        ShadowLooper.idleMainLooper();
        assertEquals("6", ((com.velrirel.beiamaster.Model.CodeModel) settings.codes.get(0)).getCount());
    }

    @Test
    public void shortUnknownUsedUpRepeatedAndOddRewardCodesGiveNothing() {
        View root = open();
        TextInputEditText code = redeemDialog(root);
        // Partial input shows no error.
        code.setText("SPRI");
        assertNull(code.getError());
        code.setText("WRONG");
        assertEquals("Invalid code", code.getError().toString());
        code.setText("GONE1");
        assertEquals("Code fully redeemed", code.getError().toString());
        // The used-up code leaves its count at "0".
        assertEquals("0", String.valueOf(count(1)));

        Dialog redeem = ShadowDialog.getLatestDialog();
        code.setText("GEMS5");
        ShadowLooper.idleMainLooper();
        assertFalse(redeem.isShowing());
        // The redeem dialog closes, but the latest dialog is still the same one, so no reward
        // dialog opens.
        assertSame(redeem, ShadowDialog.getLatestDialog());
        assertEquals(0, prefs.getInt("Tokens", 0) + prefs.getInt("Tickets", 0));

        // A code stored under "Code" counts as already redeemed by this user.
        prefs.edit().putString("Code", "SPRING").commit();
        TextInputEditText again = redeemDialog(root);
        again.setText("SPRING");
        ShadowLooper.idleMainLooper();
        assertEquals("Already redeemed", again.getError().toString());
        assertEquals(0, prefs.getInt("Tokens", 0));
        // The rejected repeat leaves the count at "2".
        assertEquals("2", String.valueOf(count(0)));
    }

    @Test
    public void rowsOpenTheStoreShareMailPagesAndClose() {
        View root = open();
        String pkg = activity.getPackageName();
        assertEquals("Beia Master \u2022 Version 1.0", ((TextView) root.findViewById(R.id.version_text_view)).getText().toString());

        tap(root, R.id.settings_spin);
        // Each row is checked by the intent it starts.
        assertEquals("market://details?id=" + pkg, shadowOf(activity).getNextStartedActivity().getDataString());
        tap(root, R.id.creative_image_view);
        // Share and mail go through a chooser, so the real intent is read from its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));
        tap(root, R.id.settings_disclaimer);
        assertEquals("market://developer?id=Velrirel", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(root, R.id.settings_version);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(root, R.id.settings_terms);
        assertEquals("https://pages.example/terms.html", shadowOf(activity).getNextStartedActivity().getDataString());
        // No browser was chosen or registered in this test, so the page opens with this toast.
        assertEquals("Default Browser", ShadowToast.getTextOfLatestToast());
        tap(root, R.id.settings_suggestion);
        assertEquals("https://pages.example/disclaimer.html", shadowOf(activity).getNextStartedActivity().getDataString());

        tap(root, R.id.copyright_image_view);
        // Tapping this view removes the settings fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("settingsFragment"));
    }
}
