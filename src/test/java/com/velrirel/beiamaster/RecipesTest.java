/*
 * Robolectric tests for the recipes tab, the cauldron screens, both trackers and the floating
 * window service. start() wraps the given JSON nodes in one object, writes it as the database and
 * launches MainActivity through a controller kept for lifecycle tests. settle() runs after each
 * action because filtering happens on another looper before results reach the main one. Tab
 * fragments are found by FragmentStateAdapter's "f" plus position tags, and hub screens by
 * "home_fragment" in the first tab's child manager. The trackers compare items saved through
 * AppUtility with the database lists. The service is built directly from an intent.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.RecipeModel;
import com.velrirel.beiamaster.Util.AppUtility;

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
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.guide.ui.ContentAdapter2;
import app.ui.CauldronFragment;
import app.ui.CauldronFragment2;
import app.ui.HomeFragment2;
import app.ui.RecipeListDialogFragment;
import app.ui.RecipesFragment;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    ActivityController<MainActivity> controller;

    /**
     * There is one recipe of each type, so each type chip leaves exactly one row: chip 1 keeps
     * Bait and chip 3 keeps Special Effect.
     */
    static final String RECIPES = "\"Recipes\":["
            + "{\"name\":\"Fish Soup\",\"type\":\"Pet Feed\",\"desc\":\"Level 2\",\"benefits\":\"Pets grow\",\"ingre\":\"Fish+Water\"},"
            + "{\"name\":\"Worm Bait\",\"type\":\"Bait\",\"desc\":\"Level 1\",\"benefits\":\"Lures fish\",\"ingre\":\"Worm+Bread\"},"
            + "{\"name\":\"Swift Tea\",\"type\":\"Special Effect\",\"desc\":\"Speed\",\"benefits\":\"Accelerate walking\",\"ingre\":\"Mint+Honey\"}]";
    /**
     * The first food's buff list holds two comma-separated values, which the detail dialog puts on
     * separate lines.
     */
    static final String CAULDRON = "\"Cauldron\":["
            + "{\"name\":\"Moonleaf Stew\",\"type\":\"A\",\"desc\":\"Restores\",\"edible\":\"Yes\",\"ingredient\":\"Moonleaf+Water\",\"buff\":\"Speed, Luck\"},"
            + "{\"name\":\"Spicy Skewer\",\"type\":\"B\",\"desc\":\"Hot\",\"edible\":\"No\",\"ingredient\":\"Meat+Pepper\",\"buff\":\"Attack\"}]";

    MainActivity start(String nodes) throws Exception {
        File db = tmp.newFile("db.json");
        // Callers pass bare nodes such as "\"Recipes\":[...]", and this line adds the surrounding
        // braces.
        Files.write(db.toPath(), ("{" + nodes + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("beiamaster.database", db.getPath());
        System.setProperty("beiamaster.storage", tmp.newFolder("storage").getPath());
        // The controller is kept so a test can drive the activity through pause, stop, start and
        // resume.
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class)).setup().get();
        settle();
        return activity;
    }

    /** Runs the filter thread's looper, then the main looper. */
    static void settle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Loopers whose thread has ended are skipped; the rest are idled before the main
            // looper delivers what they posted.
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying the list out at 1080 by 5000 binds every row without a window.
        // Otherwise findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Only the name is set, which is enough for the trackers, since they match saved items by
     * name.
     */
    static CauldronModel cauldron(String name) {
        CauldronModel model = new CauldronModel();
        model.setName(name);
        return model;
    }

    /**
     * The raw list is cast item by item, so anything that is not a RecipeModel throws.
     */
    static List<String> recipeNames(List items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) names.add(((RecipeModel) item).getName());
        return names;
    }

    RecipesFragment recipesTab(MainActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tablayout_main)).getTabAt(1).select();
        settle();
        return (RecipesFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
    }

    FragmentManager hub(MainActivity activity) {
        // The hub screens live in the child manager of the first tab's fragment.
        return activity.getSupportFragmentManager().findFragmentByTag("f0").getChildFragmentManager();
    }

    @Test
    public void recipesTabShowsRowsFiltersByChipSearchesAndExpands() throws Exception {
        MainActivity activity = start(RECIPES);
        RecipesFragment fragment = recipesTab(activity);
        ContentAdapter2 adapter = fragment.adapter;
        View row = row(fragment.recyclerView, 1);
        assertEquals("Worm Bait", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        assertEquals("Worm+Bread", ((TextView) row.findViewById(R.id.item_value)).getText().toString());
        // Worm Bait's row shows the bonus_level string as its subvalue, and the description stays
        // hidden until the row is expanded.
        assertEquals(activity.getString(R.string.bonus_level), ((TextView) row.findViewById(R.id.item_subvalue)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.item_desc).getVisibility());

        // Each click toggles the header: the first shows it, the second hides it again.
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_header).getVisibility());
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.item_header).getVisibility());

        ChipGroup chips = fragment.filterChips;
        ((Chip) chips.getChildAt(1)).performClick();
        settle();
        assertEquals(List.of("Worm Bait"), recipeNames(adapter.items));
        ((Chip) chips.getChildAt(3)).performClick();
        settle();
        assertEquals(List.of("Swift Tea"), recipeNames(adapter.items));

        activity.findViewById(R.id.header_image).performClick();
        assertEquals(View.VISIBLE, fragment.searchLayout.getVisibility());
        // Search mode hides the chips, so chips and search never show together.
        assertEquals(View.GONE, chips.getVisibility());
        TextView search = activity.findViewById(R.id.recipes_search);
        // "HONEY" matches Swift Tea through its ingredients Mint+Honey, so search ignores case and
        // covers ingredients.
        search.setText("HONEY");
        settle();
        assertEquals(List.of("Swift Tea"), recipeNames(adapter.items));
        // "soup" matches Fish Soup by its name.
        search.setText("soup");
        settle();
        assertEquals(List.of("Fish Soup"), recipeNames(adapter.items));

        activity.findViewById(R.id.header_image).performClick();
        settle();
        assertEquals(View.VISIBLE, chips.getVisibility());
        // Leaving search shows the chips again and applies the last chosen chip (chip 3), not the
        // full list.
        assertEquals(List.of("Swift Tea"), recipeNames(adapter.items));
    }

    @Test
    public void recipesBackFromTheBackgroundFollowTheNodeAgain() throws Exception {
        RecipesFragment fragment = recipesTab(start(RECIPES));
        controller.pause().stop().start().resume();
        settle();
        j4.e_2.b().c().c("Recipes").f(List.of(Map.of("name", "Oat Cake", "type", "Bait", "desc", "d", "benefits", "b", "ingre", "Oat")));
        settle();
        // Only Oat Cake remains, so the recipes read at start are replaced, not added to.
        assertEquals(List.of("Oat Cake"), recipeNames(fragment.recipes));
    }

    @Test
    public void chipWithNoMatchEmptiesTheListAndAllBringsItBack() throws Exception {
        MainActivity activity = start("\"Recipes\":["
                + "{\"name\":\"Fish Soup\",\"type\":\"Pet Feed\",\"desc\":\"d\",\"benefits\":\"pets level up\",\"ingre\":\"Fish\"}]");
        RecipesFragment fragment = recipesTab(activity);
        ((Chip) fragment.filterChips.getChildAt(3)).performClick();
        settle();
        // Fish Soup is the only recipe and chip 3 matches no recipe in this data, so the list goes
        // empty; chip 0 (all) restores it.
        assertEquals(0, fragment.adapter.getItemCount());
        ((Chip) fragment.filterChips.getChildAt(0)).performClick();
        settle();
        assertEquals(1, fragment.adapter.getItemCount());
    }

    RecipeListDialogFragment openTracker(MainActivity activity) {
        activity.findViewById(R.id.recipes_tracker_button).performClick();
        settle();
        return (RecipeListDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("trackerFragment");
    }

    @Test
    public void recipeTrackerCountsSavedOnesListsTheRestAndLaunchesTheWindow() throws Exception {
        MainActivity activity = start(RECIPES);
        // A chip filters the list on screen, not what the tracker counts.
        ((Chip) recipesTab(activity).filterChips.getChildAt(1)).performClick();
        settle();
        // Saved twice, still counted once.
        AppUtility.saveRecipe(activity, new RecipeModel("Fish Soup", "", "Pet Feed", "", ""));
        AppUtility.saveRecipe(activity, new RecipeModel("Fish Soup", "", "Pet Feed", "", ""));
        // The saved list keeps both copies, while the tracker below counts Fish Soup once.
        assertEquals(2, AppUtility.getRecipeList(activity).size());

        // The tracker is opened twice to show that a reopened tracker builds the same counts
        // again.
        for (int open = 0; open < 2; open++) {
            RecipeListDialogFragment tracker = openTracker(activity);
            assertEquals("3", tracker.totalCountText.getText().toString());
            assertEquals("1", tracker.matchedCountText.getText().toString());
            // One saved recipe out of three shows as 33%, and the remaining list keeps database
            // order without the saved one.
            assertEquals("33%", tracker.percentText.getText().toString());
            assertEquals(List.of("Worm Bait", "Swift Tea"), recipeNames(tracker.recipes));
            assertEquals(2, tracker.recyclerView.getAdapter().getItemCount());
            if (open == 0) {
                View view = tracker.requireView();
                ShadowSettings.setCanDrawOverlays(false);
                view.findViewById(R.id.tracker_launch).performClick();
                // Without overlay permission, the launch button opens the overlay permission
                // settings instead of starting the service.
                assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
                ShadowSettings.setCanDrawOverlays(true);
                view.findViewById(R.id.tracker_launch).performClick();
                Intent service = shadowOf(activity).getNextStartedService();
                assertEquals(FloatingWindowService.class.getName(), service.getComponent().getClassName());
                // The service receives only the two unsaved recipes.
                assertEquals(2, service.getParcelableArrayListExtra("recipeList").size());
                view.findViewById(R.id.tracker_notice).performClick();
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().dismiss();
            }
            tracker.requireView().findViewById(R.id.tracker_close).performClick();
            settle();
            // Closing removes the fragment, so the next openTracker adds a fresh one.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("trackerFragment"));
        }
    }

    @Test
    public void cauldronShortcutShowsFoodsSearchDialogAndTracker() throws Exception {
        MainActivity activity = start(CAULDRON);
        activity.findViewById(2131296412).performClick();
        settle();
        // The click places CauldronFragment in the hub under "home_fragment".
        CauldronFragment foods = (CauldronFragment) hub(activity).findFragmentByTag("home_fragment");
        assertEquals(2, foods.adapter.getItemCount());
        View row = row(foods.recyclerView, 0);
        assertEquals("Restores", ((TextView) row.findViewById(R.id.herb_description)).getText().toString());

        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.cauldron_desc)).getText().toString();
        // The dialog shows the grade from the type and the edibleness, and ends with the buffs
        // split on ", " onto separate lines.
        assertTrue(text, text.contains("Food Grade: A") && text.contains("Edibleness: Yes") && text.endsWith("Speed\nLuck"));
        dialog.findViewById(R.id.close).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // By the time the dialog has closed, the clipboard holds the food's ingredient string.
        assertEquals("Moonleaf+Water", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        foods.searchField.setText("SPICY");
        settle();
        // "SPICY" matches Spicy Skewer, so the food search ignores case.
        assertEquals(1, foods.adapter.getItemCount());
        assertEquals("Spicy Skewer", ((CauldronModel) foods.adapter.items.get(0)).getName());

        activity.findViewById(R.id.trigger).performClick();
        settle();
        // The tracker gets both foods even though the search on the previous screen was narrowed
        // to one.
        assertEquals(2, ((CauldronFragment2) hub(activity).findFragmentByTag("home_fragment")).cauldrons.size());
    }

    @Test
    public void cauldronTrackerCountsLaunchesTheWindowAndGoesBack() throws Exception {
        MainActivity activity = start(CAULDRON);
        AppUtility.saveCauldron(activity, cauldron("Spicy Skewer"));
        activity.findViewById(2131296412).performClick();
        settle();
        activity.findViewById(R.id.trigger).performClick();
        settle();
        CauldronFragment2 tracker = (CauldronFragment2) hub(activity).findFragmentByTag("home_fragment");
        assertEquals("2", tracker.totalCountText.getText().toString());
        assertEquals("1", tracker.matchedCountText.getText().toString());
        // One saved food out of two gives 50%, and the list holds the single unsaved food.
        assertEquals("50%", tracker.percentText.getText().toString());
        assertEquals(1, tracker.cauldronList.getAdapter().getItemCount());

        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.cauldron_card).performClick();
        List<CauldronModel> sent = shadowOf(activity).getNextStartedService().getParcelableArrayListExtra("cauldronList");
        // The window service is sent Moonleaf Stew, the food not yet saved.
        assertEquals("Moonleaf Stew", sent.get(0).getName());

        activity.findViewById(R.id.header_image).performClick();
        settle();
        assertTrue(hub(activity).findFragmentByTag("home_fragment") instanceof HomeFragment2);
    }

    @Test
    public void tappingATrackedImageRemovesItBySavedNameDownToTheLastRow() throws Exception {
        // Both entries are named Stew and one save exists. The matched count is still 1, and a
        // single tap on row 0's image removes the save by name, emptying both the list and the
        // saved list.
        MainActivity activity = start("\"Cauldron\":[{\"name\":\"Stew\",\"ingredient\":\"a\"},{\"name\":\"Stew\",\"ingredient\":\"a\"}]");
        AppUtility.saveCauldron(activity, cauldron("Stew"));
        activity.findViewById(2131296412).performClick();
        settle();
        activity.findViewById(R.id.trigger).performClick();
        settle();
        CauldronFragment2 tracker = (CauldronFragment2) hub(activity).findFragmentByTag("home_fragment");
        assertEquals("1", tracker.matchedCountText.getText().toString());
        RecyclerView list = tracker.cauldronList;

        row(list, 0).findViewById(R.id.item_img).performClick();
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(AppUtility.getCauldronList(activity).isEmpty());
    }

    FloatingWindowService startWindow(Intent intent) {
        // create() runs first, then startCommand with flags 0 and start id 1.
        return Robolectric.buildService(FloatingWindowService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void floatingWindowShowsSavesMovesAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<RecipeModel> list = new ArrayList<>(List.of(
                new RecipeModel("Fish Soup", "", "Pet Feed", "", "Fish+Water"),
                new RecipeModel("Worm Bait", "", "Bait", "", "Worm+Bread")));
        Intent intent = new Intent(context, FloatingWindowService.class).putParcelableArrayListExtra("recipeList", list);
        FloatingWindowService service = startWindow(intent);
        View window = service.overlayView;
        TextView title = window.findViewById(R.id.title_fwindow);
        TextView body = window.findViewById(R.id.body_fwindow);
        String first = title.getText().toString();
        // The test accepts either recipe showing first; the body splits the ingredients at '+'
        // onto separate lines.
        assertEquals(first.equals("Fish Soup") ? "Fish\nWater" : "Worm\nBread", body.getText().toString());

        window.findViewById(R.id.refresh_button).performClick();
        // Refresh saves the recipe on show, removes it from the service's list and shows the other
        // one.
        assertEquals(List.of(first), recipeNames(AppUtility.getRecipeList(context)));
        assertEquals(1, service.recipeList.size());
        String second = title.getText().toString();
        assertFalse(second.equals(first));
        window.findViewById(R.id.pre_button).performClick();
        // With one recipe left, the previous button stays on it.
        assertEquals(second, title.getText().toString());
        assertFalse(shadowOf(service).isStoppedBySelf());

        window.findViewById(R.id.refresh_button).performClick();
        assertEquals("Well Done", title.getText().toString());
        // Saving the last recipe leaves the done text rather than stopping the service.
        assertEquals("No More Content", body.getText().toString());

        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        // The finger moves 50 right and 30 down between the two events, and the window's x and y
        // are asserted to equal those amounts.
        assertEquals(50, service.layoutParams.x);
        assertEquals(30, service.layoutParams.y);

        // Restarted by the system, the service gets its intent again, never a null one.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(intent, 0, 2));
        window.findViewById(R.id.close_fwindow).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void floatingWindowStartedWithNeitherListCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // An intent that carries neither a recipeList nor a cauldronList extra makes the service
        // stop itself.
        FloatingWindowService service = startWindow(new Intent(context, FloatingWindowService.class).putExtra("other", 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
