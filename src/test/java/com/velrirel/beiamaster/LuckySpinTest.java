/*
 * Drives the lucky spin screen end to end under Robolectric. Each test writes a small JSON
 * database to a temporary file and points the beiamaster.database property at it. It also marks
 * the network as validated, then launches MainActivity and taps the hub shortcut to reach
 * HomeFragment. Helpers act on the latest dialog, fill the profile form, force a layout pass so
 * prize rows exist, and read stored values back by path. The settingsPreferences and
 * userPreferences files carry tokens, tickets, history and the saved profile between the screen
 * and the assertions, so a test must seed them before open() is called.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.junit.Before;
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

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.guide.ui.TrackerAdapter;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;

/** The lucky spin screen (HomeFragment), opened from the home hub's shortcut 1. */
@RunWith(RobolectricTestRunner.class)
public class LuckySpinTest {
    /**
     * Each test gets a fresh folder, so a db.json written or changed by one test never reaches the
     * next.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * North has two prizes: Gem with 2 left and a price of 100, and Egg with 0 left and a price of
     * 50. South has one, Gold Tokens, with 7 left and a price of 10. The tests depend on these
     * exact strings, e.g. Gem costing 100 Tokens, or Egg's zero stock opening no dialog.
     */
    private static final String DB = "{\"Lucky Spin\":{\"Codes\":[{\"code\":\"ABCDE\",\"count\":\"1\",\"reward\":\"Tokens\",\"amount\":\"5\"}],"
            + "\"North\":{\"Prizes\":[{\"name\":\"Gem\",\"amount\":\"2\",\"image\":\"\",\"convert\":\"100\"},"
            + "{\"name\":\"Egg\",\"amount\":\"0\",\"image\":\"\",\"convert\":\"50\"}]},"
            + "\"South\":{\"Prizes\":[{\"name\":\"Gold Tokens\",\"amount\":\"7\",\"image\":\"\",\"convert\":\"10\"}]}}}";

    private Context context;
    /**
     * Set by open(), because tests that go back to the hub or read started activities need the
     * activity after the fragment is found.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        File db = temp.newFile("db.json");
        Files.writeString(db.toPath(), DB);
        // Set in setUp, so the path is in place before any test builds the activity;
        // MainActivityTest clears it again for its own run.
        System.setProperty("beiamaster.database", db.getAbsolutePath());
        context = RuntimeEnvironment.getApplication();
        // Gives the active network the VALIDATED capability, so any check for a validated
        // connection sees the device as online.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private SharedPreferences settings() {
        return prefs("settingsPreferences");
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Searches depth-first through each fragment and then its child manager, returning the first
     * fragment whose tag matches, or null if none does. A fragment hosted by a nested manager is
     * still found this way.
     */
    private static Fragment find(FragmentManager fm, String tag) {
        for (Fragment f : fm.getFragments()) {
            // Calling equals on the caller's tag keeps fragments without a tag (null) from
            // throwing.
            if (tag.equals(f.getTag())) return f;
            Fragment inner = find(f.getChildFragmentManager(), tag);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Launches the app and opens the lucky spin screen through the hub's shortcut 1. */
    private HomeFragment open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup and again after the click lets the posted fragment transactions run,
        // so the lookup sees the screen the click opened.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.hub_lucky_spin).performClick();
        ShadowLooper.idleMainLooper();
        // The tag home_fragment is reused by the hub's fragment (a later test sees HomeFragment2
        // under it), so this cast relies on the click having swapped in the spin screen.
        HomeFragment fragment = (HomeFragment) find(activity.getSupportFragmentManager(), "home_fragment");
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * Every helper here acts on the most recently shown dialog, so a test must open the dialog it
     * means before calling them.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String button() {
        // The positive label carries the price of saving: Save for a first profile, and 1000
        // Tokens once a profile exists.
        return ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString();
    }

    private static void positive() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the profile dialog and types a profile; the save button is left to the caller. */
    private static void fill(HomeFragment fragment, String name, String level, String server) {
        // Tapping the user name opens the profile dialog whose fields are filled below.
        fragment.userNameView.performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) dialog().findViewById(R.id.inputTextEdit)).setText(name);
        ((TextView) dialog().findViewById(R.id.input_level_edit)).setText(level);
        ((AutoCompleteTextView) dialog().findViewById(R.id.choices)).setText(server, false);
    }

    private static RecyclerView prizes(HomeFragment fragment) {
        RecyclerView list = fragment.recyclerView;
        // A RecyclerView creates no child rows until it is measured and laid out. This forces an
        // exact 480 by 800 pass so findViewByPosition can return rows; call it again after any
        // data change to see the rebound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String row(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that is not laid out, which would throw below;
        // the tests only read positions 0 and 1.
        View item = list.getLayoutManager().findViewByPosition(position);
        // Joins name and amount with a colon, e.g. Gem:2.
        return ((TextView) item.findViewById(R.id.prize_name_text)).getText() + ":"
                + ((TextView) item.findViewById(R.id.prize_amount_text)).getText();
    }

    /**
     * Reads the stored value at a slash-separated path such as Lucky Spin/North/Prizes/0/amount,
     * so a test can check what a redeem wrote; the result compares equal to the JSON string, e.g.
     * "1".
     */
    private static Object db(String path) {
        return j4.e_2.b().c.get(new o4.f_2(path));
    }

    @Test
    public void profileShowsSavedUserAndCounters() {
        // Seeded before open() so the counters on first display come from these values.
        settings().edit().putInt("Tokens", 40).putInt("Tickets", 3).apply();
        HomeFragment fragment = open();
        // With no saved profile the name falls back to Adventurer and the server is blank. The
        // server names are the database's keys other than Codes, in file order.
        assertEquals("Adventurer", fragment.userNameView.getText().toString());
        assertEquals("", fragment.serverView.getText().toString());
        assertEquals("40", fragment.tokensView.getText().toString());
        assertEquals("3", fragment.ticketsView.getText().toString());
        assertEquals(Arrays.asList("North", "South"), fragment.serverNames);
    }

    @Test
    public void firstSaveIsFreeLaterChangesCostTokens() {
        // 999 is one below the 1000-token fee for a later profile change.
        settings().edit().putInt("Tokens", 999).apply();
        HomeFragment fragment = open();
        fill(fragment, "Ann", "12", "North");
        // A first save costs nothing, so the button reads Save rather than a price.
        assertEquals("Save", button());
        positive();
        assertEquals("Ann", fragment.userNameView.getText().toString());
        assertEquals("North", fragment.serverView.getText().toString());
        assertEquals(12, prefs("userPreferences").getInt("Level", 0));
        assertEquals(999, settings().getInt("Tokens", 0));
        // After saving North, both of its prizes are listed.
        assertEquals(2, prizes(fragment).getAdapter().getItemCount());

        // 999 Tokens are one short: nothing changes.
        fill(fragment, "Bob", "20", "South");
        // With a profile already saved, the same button now shows the fee.
        assertEquals("1000 Tokens", button());
        positive();
        assertEquals("Not enough tokens", ShadowToast.getTextOfLatestToast());
        // The failed paid save left the stored user as Ann.
        assertEquals("Ann", prefs("userPreferences").getString("User", ""));

        // Exactly the cost is enough; the prizes follow the new server.
        settings().edit().putInt("Tokens", 1000).apply();
        fill(fragment, "Bob", "20", "South");
        positive();
        assertEquals("Bob", fragment.userNameView.getText().toString());
        assertEquals("South", prefs("userPreferences").getString("Server", ""));
        // 1000 tokens minus the 1000 fee leaves 0, both stored and on screen.
        assertEquals(0, settings().getInt("Tokens", -1));
        assertEquals("0", fragment.tokensView.getText().toString());
        RecyclerView list = prizes(fragment);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Gold Tokens:7", row(list, 0));
    }

    @Test
    public void badLevelOrNameIsNotSaved() {
        HomeFragment fragment = open();
        fill(fragment, "Ann", "0", "North");
        // Level 0 is flagged as soon as it is typed, before save is pressed.
        assertNotNull(((TextView) dialog().findViewById(R.id.input_level_edit)).getError());
        positive();
        // A level with a letter in it must also be refused at save.
        fill(fragment, "Ann", "12a", "North");
        positive();
        // A name of only spaces counts as blank.
        fill(fragment, "   ", "12", "North");
        assertNotNull(((TextView) dialog().findViewById(R.id.inputTextEdit)).getError());
        positive();
        // None of the three attempts stored a User key, and the name still shows the fallback.
        assertFalse(prefs("userPreferences").contains("User"));
        assertEquals("Adventurer", fragment.userNameView.getText().toString());
    }

    @Test
    public void prizesOfTheSavedServerFollowTheNodeWhileShown() {
        // A profile saved before launch makes the screen load North's prizes on open.
        prefs("userPreferences").edit().putString("User", "Ann").putString("Server", "North").apply();
        HomeFragment fragment = open();
        // The progress indicator is hidden once the first load has finished.
        assertEquals(View.GONE, fragment.progressIndicator.getVisibility());
        RecyclerView list = prizes(fragment);
        assertEquals("Gem:2", row(list, 0));
        assertEquals("Egg:0", row(list, 1));

        // After Gem's stored amount becomes 9, the row shows Gem:9 once the looper runs, so the
        // list follows the node while the screen is shown.
        j4.e_2.b().c().c("Lucky Spin/North/Prizes/0/amount").f("9");
        ShadowLooper.idleMainLooper();
        assertEquals("Gem:9", row(prizes(fragment), 0));

        // Back to the hub: the listener is gone, a later change reaches no screen.
        TrackerAdapter shown = fragment.adapter;
        activity.findViewById(R.id.header_image).performClick();
        ShadowLooper.idleMainLooper();
        // The same tag now resolves to the hub's fragment, so the spin screen is detached.
        assertTrue(find(activity.getSupportFragmentManager(), "home_fragment") instanceof HomeFragment2);
        j4.e_2.b().c().c("Lucky Spin/North/Prizes/0/amount").f("8");
        ShadowLooper.idleMainLooper();
        // The detached screen still holds the very adapter it had, so the change to 8 rebuilt
        // nothing there.
        assertSame(shown, fragment.adapter);
    }

    @Test
    public void withoutSavedServerNoPrizesAreListed() {
        HomeFragment fragment = open();
        assertEquals(View.GONE, fragment.progressIndicator.getVisibility());
        // Without a saved server no adapter is created at open.
        assertNull(fragment.adapter);

        // Refresh without a server lists nothing.
        fragment.refreshButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.progressIndicator.getVisibility());
        // A refresh still installs an adapter, but an empty one, rather than leaving it null.
        assertEquals(0, fragment.adapter.getItemCount());
    }

    /**
     * Seeds a saved profile on the given server and a token balance, then opens the screen with
     * them.
     */
    private HomeFragment openOn(String server, int tokens) {
        prefs("userPreferences").edit().putString("User", "Ann").putString("Server", server).apply();
        settings().edit().putInt("Tokens", tokens).apply();
        return open();
    }

    /**
     * Taps a row after a layout pass and returns the redeem button of the newest dialog. If the
     * tap opened none, the lookup runs on whichever dialog was shown last.
     */
    private static MaterialButton tapPrize(HomeFragment fragment, int position) {
        prizes(fragment).getLayoutManager().findViewByPosition(position).performClick();
        ShadowLooper.idleMainLooper();
        return dialog().findViewById(R.id.prize_redeem_button);
    }

    @Test
    public void redeemingAPrizeGivesACodeAndChargesTokens() {
        HomeFragment fragment = openOn("North", 100);
        MaterialButton redeem = tapPrize(fragment, 0);
        // The redeem label shows Gem's price of 100.
        assertEquals("100 Tokens", redeem.getText().toString());
        redeem.performClick();
        ShadowLooper.idleMainLooper();

        String code = redeem.getText().toString();
        // The letters in the code are matched only as classes, while the digits and the dash
        // layout are fixed, including the 100 that matches Gem's price.
        assertTrue(code, code.matches("SWP-GM0[A-Z]-[A-Z]{2}100[A-Z]-[A-Z]{2}0[A-Z]-0[A-Z]{2}"));
        // Gem's stock drops from 2 to 1 and is written back to the database.
        assertEquals("1", db("Lucky Spin/North/Prizes/0/amount"));
        // 100 tokens minus Gem's price of 100 leaves 0.
        assertEquals(0, settings().getInt("Tokens", -1));
        // Each redeem appends one history line: a marker, the prize name, a dash, the code and a
        // newline.
        assertEquals("\u27bc Gem - " + code + "\n", settings().getString("History", ""));
        assertEquals("Gem:1", row(prizes(fragment), 0));
        // The dialog stays open after redeeming so the code can be copied.
        assertTrue(dialog().isShowing());

        // A second click on the same button copies the code to the clipboard and closes the
        // dialog.
        redeem.performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void redeemBranchesTooFewTokensNoneLeftAndEmptyRow() {
        // 99 tokens is one short of Gem's price.
        HomeFragment fragment = openOn("North", 99);
        tapPrize(fragment, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Not enough tokens", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog().isShowing());
        // A refused redeem leaves Gem's stock at 2.
        assertEquals("2", db("Lucky Spin/North/Prizes/0/amount"));

        // The stock ran out after the list was shown.
        settings().edit().putInt("Tokens", 500).apply();
        MaterialButton redeem = tapPrize(fragment, 0);
        // The dialog was opened while Gem still had 2 left; the stock drops to 0 before the click,
        // so redeem must recheck the current stock, not the value shown at the tap.
        j4.e_2.b().c().c("Lucky Spin/North/Prizes/0/amount").f("0");
        ShadowLooper.idleMainLooper();
        redeem.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("No Available Reward", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog().isShowing());
        // The 500 tokens are untouched when nothing is left to give.
        assertEquals(500, settings().getInt("Tokens", -1));

        // A row with amount 0 opens no dialog.
        Dialog before = dialog();
        // Egg's amount is 0, so tapping its row opens no dialog and the latest dialog stays the
        // one from before.
        tapPrize(fragment, 1);
        assertSame(before, dialog());
    }

    @Test
    public void tokenRewardIsClaimedIntoTokens() {
        settings().edit().putInt("Tokens", 5).apply();
        HomeFragment fragment = open();
        fragment.addTokensButton.performClick();
        ShadowLooper.idleMainLooper();
        MaterialButton claim = dialog().findViewById(R.id.token_dialog_close_button);
        // The test does not set the reward, so it reads it from the label, e.g. "7 Tokens" parses
        // to 7.
        int reward = Integer.parseInt(claim.getText().toString().replace(" Tokens", ""));
        claim.performClick();
        ShadowLooper.idleMainLooper();
        // The claim adds the reward to the 5 seeded tokens, both stored and shown.
        assertEquals(5 + reward, settings().getInt("Tokens", 0));
        assertEquals(String.valueOf(5 + reward), fragment.tokensView.getText().toString());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void otherButtonsSpinRefreshAndCommunityLinks() {
        settings().edit().putInt("Tickets", 1).apply();
        HomeFragment fragment = openOn("North", 0);
        // Spinning takes one ticket at once, with no looper idle needed, leaving 0 of the seeded
        // 1.
        fragment.spinButton.performClick();
        assertEquals(0, settings().getInt("Tickets", -1));
        assertEquals("0", fragment.ticketsView.getText().toString());
        fragment.spinButton.performClick();
        // With 0 tickets a spin is refused with a toast.
        assertEquals("Not enough tickets", ShadowToast.getTextOfLatestToast());

        fragment.ticketButton.performClick();
        // The test does not set how many tickets the button adds, so it only checks that the shown
        // count matches the stored one.
        assertEquals(String.valueOf(settings().getInt("Tickets", 0)), fragment.ticketsView.getText().toString());

        TrackerAdapter before = fragment.adapter;
        fragment.refreshButton.performClick();
        // The indicator appears at once on click and hides only after the looper runs the reload.
        assertEquals(View.VISIBLE, fragment.progressIndicator.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.progressIndicator.getVisibility());
        // Refresh installs a new adapter holding North's two prizes.
        assertNotSame(before, fragment.adapter);
        assertEquals(2, fragment.adapter.getItemCount());

        // Each community button starts a view intent for a search page for the game's name.
        activity.findViewById(R.id.compatButtonTwitch).performClick();
        assertEquals("https://www.twitch.tv/search?term=Utopia%20Origin", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.compatButtonReddit).performClick();
        assertEquals("https://www.reddit.com/search/?q=Utopia%20Origin", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerFailureHidesTheFrameAndAdStatusSkipsIt() {
        HomeFragment fragment = open();
        // Without adStatus an ad loader is created, yet the frame and the ad view both stay GONE
        // because no banner is shown.
        assertNotNull(fragment.adLoader);
        assertEquals(View.GONE, fragment.adFrame.getVisibility());
        assertEquals(View.GONE, fragment.adView.getVisibility());

        settings().edit().putBoolean("adStatus", true).apply();
        // With adStatus set, a freshly opened screen creates no loader at all.
        assertNull(open().adLoader);
    }
}
