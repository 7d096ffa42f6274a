/*
 * Covers the islands tab of MainActivity under Robolectric: the sea map with its pins, the islands
 * list, and the island map dialog with its download branches. setUp writes a database with one
 * Ocean pin and two islands, and copies one image to both the full-map and Coral Reef paths, so
 * Lost Isle has none. It points the app at these files through system properties and marks the
 * network online. Glide and AsyncTask work runs inline on the calling thread, so only the main
 * looper decides order. The activity is then built with tab 2 selected, and views are measured and
 * drawn at 480x800 before they are tapped.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.ui.AdLoadCallback;
import app.ui.IslandDialog;
import app.ui.IslandsFragment;
import app.ui.PinImageFragment;

/** The sea map, the islands list and the island map dialog, from MainActivity's tab 2. */
@RunWith(RobolectricTestRunner.class)
public class IslandsTest {
    /**
     * Fresh root per test; setUp builds db.json and the storage folder under it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Built in setUp after Glide.init, so the app's image loads use the inline executors.
     */
    private MainActivity activity;

    /** Runs background work where it is handed over, so the main looper alone decides the order. */
    static final class Direct extends AbstractExecutorService {
        /**
         * Runs the task on the caller's thread before returning. Nothing is ever queued, so
         * shutdown and termination have nothing to track.
         */
        public void execute(Runnable r) { r.run(); }
        public void shutdown() { }
        public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        public boolean isShutdown() { return false; }
        public boolean isTerminated() { return false; }
        public boolean awaitTermination(long t, TimeUnit u) { return true; }
    }

    /**
     * The ExecutorService constructor is reached by reflection with setAccessible. Each call wraps
     * a new Direct.
     */
    static GlideExecutor direct() throws Exception {
        Constructor<GlideExecutor> c = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        c.setAccessible(true);
        return c.newInstance(new Direct());
    }

    @Before
    public void setUp() throws Exception {
        // Coral Reef has every field plus a backup link. Lost Isle has "-" for its details and no
        // backupLink.
        File db = tmp.newFile("db.json");
        Files.writeString(db.toPath(), "{\"Ocean\":[{\"name\":\"Moon Palace\",\"coordinateX\":\"60\","
                + "\"coordinateY\":\"50\",\"coordinates\":\"(60, 50)\"}],\"Islands\":[{\"name\":\"Coral Reef\","
                + "\"resources\":\"Pearl\",\"tips\":\"Dive\",\"time\":\"10 min\",\"backupLink\":\"https://b.invalid/c\"},"
                + "{\"name\":\"Lost Isle\",\"resources\":\"-\",\"tips\":\"-\",\"time\":\"-\"}]}");
        // Full Map.webp goes to storage/islands/resources and Coral Reef.webp to storage/islands.
        // No file is written for Lost Isle, which the list test and the dialog tests rely on.
        File islands = new File(tmp.getRoot(), "storage/islands/resources");
        islands.mkdirs();
        // The source path is relative, so the test must run with the module directory as its
        // working directory.
        File png = new File("stubs/sample-storage/islands/resources/Full Map.webp");
        Files.copy(png.toPath(), new File(islands, "Full Map.webp").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(png.toPath(), new File(islands.getParentFile(), "Coral Reef.webp").toPath());
        System.setProperty("beiamaster.database", db.getPath());
        System.setProperty("beiamaster.storage", new File(tmp.getRoot(), "storage").getPath());
        setOnline(true);
        // Glide is set up before the activity exists, so its source, disk-cache and animation work
        // all run inline.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(direct())
                .setDiskCacheExecutor(direct()).setAnimationExecutor(direct()));
        // AsyncTask bodies also run inline, which leaves only their posted results for the main
        // looper.
        ShadowPausedAsyncTask.overrideExecutor(new Direct());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = activity.findViewById(R.id.tablayout_main);
        // Idling after the select lets the islands tab attach and its list load.
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Glide is torn down and the paths are cleared, so the next test starts with a new Glide
        // instance and its own files.
        Glide.tearDown();
        System.clearProperty("beiamaster.database");
        System.clearProperty("beiamaster.storage");
    }

    /**
     * Static so it can be flipped in the middle of a test. Only the validated capability separates
     * online from offline.
     */
    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Searches the activity's fragments on every call, so it finds the tab's current instance. A
     * missing tab fails the test with an AssertionError.
     */
    private IslandsFragment islandsTab() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof IslandsFragment) {
                return (IslandsFragment) f;
            }
        }
        throw new AssertionError("no islands tab");
    }

    private Fragment byTag(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Exact 480x800 specs give the view a real size. Drawing onto a bitmap runs onDraw, so
     * size-dependent setup and list rows happen before the assertions.
     */
    private static void draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The map button on the islands tab adds the map under "seaMapViewFragment". The pin view is
     * drawn so that it is ready and its coordinates resolve.
     */
    private PinImageFragment openSeaMap() {
        islandsTab().getView().findViewById(R.id.map_button).performClick();
        ShadowLooper.idleMainLooper();
        PinImageFragment map = (PinImageFragment) byTag("seaMapViewFragment");
        assertNotNull(map);
        draw(map.pinView);
        return map;
    }

    /**
     * A down and an up 10 ms apart at one point make a tap. Idling 500 ms lets any handling posted
     * with a delay run before the assertions.
     */
    private void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Toasts are reset first, so the returned text comes only from this click, or is null when the
     * click shows none. The cast fails if the latest dialog is not an AlertDialog.
     */
    private String clickPositive() {
        ShadowToast.reset();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Counts every request enqueued on the shadow DownloadManager in this test.
     */
    private int downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
    }

    @Test
    public void seaMapShowsOceanPinsAndATapNearOneToastsIt() {
        // The single Ocean entry gives one item and one pin, drawn with map.bitmap. The map is
        // ready, the upper panel is shown, the loader is hidden and the view fades in with an
        // AlphaAnimation.
        PinImageFragment map = openSeaMap();
        assertTrue(map.pinView.isReady());
        assertEquals(View.VISIBLE, map.upperPanel.getVisibility());
        assertEquals(View.GONE, map.loadingIndicator.getVisibility());
        assertTrue(map.pinView.getAnimation() instanceof AlphaAnimation);
        assertEquals(1, map.itemList.size());
        assertEquals(1, map.pinView.pinPoints.size());
        assertEquals(map.bitmap, map.pinView.pinBitmaps.get(0));

        // The pin is drawn with its bottom centre on the point; a tap on it names it.
        PointF at = map.pinView.sourceToViewCoord(new PointF(60, 50));
        ShadowToast.reset();
        // Half the bitmap height above the point is the middle of the drawn pin. The expected
        // toast joins the name and its coordinates text with a newline.
        tap(map.pinView, at.x, at.y - map.bitmap.getHeight() / 2f);
        assertEquals("Moon Palace\n(60, 50)", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // A tap far from every pin toasts nothing.
        ShadowToast.reset();
        tap(map.pinView, at.x + 300, at.y + 500);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void seaMapDownloadIconOffersTheFullMapAndBackCloses() {
        // Image URLs are encoded, so the space in "Full Map" appears as %20. Without adStatus the
        // confirm button only toasts and enqueues nothing. With adStatus it toasts
        // download_started and enqueues one request. Offline, the icon toasts at once and shows no
        // dialog. Back removes the fragment, and the "Tokens" setting exists afterwards.
        PinImageFragment map = openSeaMap();
        View back = map.getView().findViewById(R.id.back_icon);
        View download = map.getView().findViewById(R.id.favorite_icon);

        download.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(map.imageUrl.endsWith("islands/resources/Full%20Map.webp"));
        // No ad loads with the stand-in, and without "adStatus" only the premium message shows.
        assertEquals(activity.getString(R.string.download_unavailable), clickPositive());
        assertEquals(0, downloads());

        // commit() writes synchronously, so the next click already sees adStatus.
        prefs().edit().putBoolean("adStatus", true).commit();
        download.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.download_started), clickPositive());
        assertEquals(1, downloads());

        // Offline, the download icon only says so.
        setOnline(false);
        ShadowToast.reset();
        download.performClick();
        // No idle is needed, because the offline toast is shown during the click itself.
        assertEquals(activity.getString(R.string.map_offline), ShadowToast.getTextOfLatestToast());

        back.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(byTag("seaMapViewFragment"));
        assertTrue(prefs().contains("Tokens"));
    }

    @Test
    public void islandsTabListsIslandsAndALoadedRowOpensItsMapDialog() {
        // With both rows laid out, only the first row, whose image exists, has a click listener.
        // Tapping it opens the dialog under "imageViewFragment", carrying that island's name,
        // resources and backup link from the database.
        RecyclerView list = islandsTab().recyclerView;
        draw(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, islandsTab().progressIndicator.getVisibility());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row.itemView.hasOnClickListeners());
        // No stored image for the second island: its row never becomes tappable.
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.hasOnClickListeners());

        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        IslandDialog dialog = (IslandDialog) byTag("imageViewFragment");
        assertEquals("Coral Reef", dialog.mapName);
        assertEquals("Pearl", dialog.resources);
        assertEquals("https://b.invalid/c", dialog.backupLink);
    }

    private IslandDialog openIsland(String name) {
        // Shows the dialog directly with Coral Reef's details, so only the name decides which
        // stored map is looked for.
        IslandDialog.newInstance(name, "Pearl", "Dive", "10 min", "https://b.invalid/c")
                .show(activity.getSupportFragmentManager(), "imageViewFragment");
        ShadowLooper.idleMainLooper();
        return (IslandDialog) byTag("imageViewFragment");
    }

    @Test
    public void islandDialogShowsTheMapThenCollapsesItsSheet() {
        // The description joins resources, tips and time with blank lines. Once the map is found,
        // the spinner hides and the image is set. After the sheet collapses, the title shows the
        // zoom instruction, loadAttempts is 4 and the sheet takes the collapsed colour. Expanding
        // the sheet again restores the first-load instruction.
        IslandDialog dialog = openIsland("Coral Reef");
        View sheet = dialog.getView().findViewById(R.id.layout_sheet);
        assertEquals("Resources: Pearl\n\nTips: Dive\n\nTime: 10 min",
                ((TextView) dialog.getView().findViewById(R.id.desc)).getText().toString());
        assertTrue(dialog.showDetails);
        assertTrue(dialog.imageUrl.endsWith("islands/Coral%20Reef.webp"));
        assertEquals(View.GONE, dialog.spinner.getVisibility());
        assertTrue(dialog.mapImage.hasImage());

        // 500 ms after the map shows, the sheet collapses: hint, instructions and background follow.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        assertEquals(activity.getString(R.string.zoom_instruction), dialog.titleView.getText().toString());
        assertEquals(4, dialog.loadAttempts);
        assertEquals(activity.getColor(R.color.sheet_collapsed), ((ColorDrawable) sheet.getBackground()).getColor());

        // Expanding the sheet by hand reverses the title change.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.first_load_instruction), dialog.titleView.getText().toString());
    }

    @Test
    public void islandDialogDownloadTakesTheAdThePremiumOrTheDirectBranch() {
        // Three branches of the download confirm. With no ad and no adStatus, it toasts
        // download_unavailable and enqueues nothing. With an ad handed to AdLoadCallback, it
        // reaches the override of b below. With adStatus set, it toasts download_started and
        // enqueues the backup link.
        IslandDialog dialog = openIsland("Coral Reef");
        View download = dialog.getView().findViewById(R.id.favorite_icon);
        download.performClick();
        assertEquals(activity.getString(R.string.download_unavailable), clickPositive());
        assertEquals(0, downloads());

        // A rewarded ad that AdLoadCallback 1 stores is the one the download shows.
        final boolean[] shown = {false};
        // The anonymous override only records that b was called.
        new AdLoadCallback(dialog, 1).d(new Tc() {
            @Override
            public void b(android.app.Activity a, Object listener) {
                shown[0] = true;
            }
        });
        download.performClick();
        clickPositive();
        assertTrue(shown[0]);

        new AdLoadCallback(dialog, 1).b(null);
        // With adStatus set, the next confirm takes the direct branch.
        prefs().edit().putBoolean("adStatus", true).commit();
        download.performClick();
        assertEquals(activity.getString(R.string.download_started), clickPositive());
        // With the map shown, the saved copy comes from the island's backup link.
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://b.invalid/c", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        // Back dismisses the dialog, and the "Tokens" setting exists afterwards, as on the sea
        // map.
        dialog.getView().findViewById(R.id.back_icon).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(byTag("imageViewFragment"));
        assertTrue(prefs().contains("Tokens"));
    }

    @Test
    public void islandDialogWithoutAStoredMapKeepsLoading() {
        // Lost Isle has no stored image, so the dialog never gets a URL or a map. The spinner
        // stays visible, details stay off and the sheet cannot be dragged.
        IslandDialog dialog = openIsland("Lost Isle");
        assertFalse(dialog.showDetails);
        assertNull(dialog.imageUrl);
        assertEquals(View.VISIBLE, dialog.spinner.getVisibility());
        assertFalse(dialog.mapImage.hasImage());
        assertFalse(BottomSheetBehavior.from(dialog.getView().findViewById(R.id.layout_sheet)).isDraggable());
    }
}
