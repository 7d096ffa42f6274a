/*
 * Robolectric tests that drive the app's media screens: the guides slider and lists, the music
 * list with its embedded player, the paged blog feed, and the video player activity. Before each
 * launch, setUp writes a JSON database to a temporary folder, points system properties at it,
 * marks the network as online and swaps Glide's web loader for one that accepts nothing. Each test
 * launches MainActivity, reaches a screen by clicks, then idles the main looper so posted work
 * runs before any assertion. Started intents are read back in order through next(). Other helpers
 * find fragments by tag, locate the player's web view and replay looper tasks one by one to
 * capture script loads.
 */
package com.velrirel.beiamaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.velrirel.beiamaster.Model.EncyclopediaModel;
import com.velrirel.beiamaster.Util.AppUtility;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.guide.ui.EncyclopediaAdapter;
import app.ui.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The assertions depend on these counts: two slides (one blog, one video), two favorites (one
     * with a video id and creator, one blog with a link), an empty New list and two music tracks,
     * only one of which mentions Harbor.
     */
    private static final String DB = "{\"Guide\":{\"Slider\":["
            + "{\"type\":\"blog\",\"image\":\"a.webp\",\"link\":\"https://b.invalid/s1\"},"
            + "{\"type\":\"video\",\"image\":\"v1\",\"link\":\"\"}],"
            + "\"Favorites\":[{\"id\":\"v2\",\"title\":\"Taming\",\"name\":\"Aria\",\"creator\":\"@aria\",\"country\":\"PH\"},"
            + "{\"title\":\"Basics\",\"image\":\"c.webp\",\"link\":\"https://b.invalid/c\"}],"
            + "\"New\":[]},"
            + "\"Music\":[{\"title\":\"Beia Theme\",\"desc\":\"Artist: Lumen\",\"id\":\"m1\",\"code\":\"C D E\",\"image\":\"\"},"
            + "{\"title\":\"Harbor Song\",\"desc\":\"Source: Harbor\",\"id\":\"m2\",\"code\":\"E F G\",\"image\":\"\"}]}";

    private Context context;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        File db = temp.newFile("db.json");
        Files.writeString(db.toPath(), DB);
        // Both properties are set before launch() so the app reads this test's data. The storage
        // folder is new for each test, so saved state never carries over between tests.
        System.setProperty("beiamaster.database", db.getAbsolutePath());
        System.setProperty("beiamaster.storage", temp.newFolder("storage").getAbsolutePath());
        context = RuntimeEnvironment.getApplication();
        // Every test starts online; the offline cases call online(false) themselves.
        online(true);
        // The app builds YouTube thumbnail addresses itself: no loader takes web addresses, so Glide stays offline.
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory f) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options o) { return null; }
                    public boolean handles(GlideUrl url) { return false; }
                };
            }
            public void teardown() {}
        });
    }

    private void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object is installed on each call, and the validated capability is
        // added only when on is true. An offline call therefore leaves the active network with no
        // capabilities at all.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Depth-first search through each fragment's child manager. It returns the first fragment
     * whose tag matches, or null if none does, so screens nested inside the hub are found under
     * "home_fragment".
     */
    private static Fragment find(FragmentManager fm, String tag) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = tag.equals(f.getTag()) ? f : find(f.getChildFragmentManager(), tag);
            if (found != null) return found;
        }
        return null;
    }

    private void launch() {
        // setup() takes the activity through create, start and resume; idle(0) then runs the tasks
        // already due without moving the clock.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then. A delay of 100 ms is
     * enough for pending layout and binding to happen.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static View row(RecyclerView list, int position) {
        idle(100);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for an unbound row fails the test with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String clip() {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied; the offline music test relies on this to
        // prove no copy happened.
        return clip.hasPrimaryClip() ? clip.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private Intent next() {
        // Each call consumes one intent from the shadow application's queue, in start order, and
        // returns null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the guides through the encyclopedia's "Adventurer's Guides" card. */
    private HomeFragment3 openGuides() {
        launch();
        ViewPager2 pager = activity.findViewById(R.id.hub_encyclopedia);
        EncyclopediaAdapter adapter = (EncyclopediaAdapter) pager.getAdapter();
        int index = 0;
        while (!"Adventurer's Guides".equals(((EncyclopediaModel) adapter.items.get(index)).getTitle())) index++;
        // Passing false skips the smooth scroll, so the card's row can be laid out and clicked
        // immediately.
        pager.setCurrentItem(index, false);
        row((RecyclerView) pager.getChildAt(0), index).performClick();
        idle(0);
        return (HomeFragment3) find(activity.getSupportFragmentManager(), "home_fragment");
    }

    @Test
    public void guidesShowSliderCardsListsAndTheirLinks() {
        HomeFragment3 guides = openGuides();
        // Binding the second-to-last slide appends the slides again (HomeTask 28); HomeTask 23 moves on.
        assertEquals(4, guides.pager.getAdapter().getItemCount());
        // Three seconds on the clock let the slider's automatic advance move from slide 0 to slide
        // 1.
        idle(3000);
        assertEquals(1, guides.pager.getCurrentItem());
        // The value counts both favorites, and the label splits them into one video and one blog.
        assertEquals("2", guides.firstCardValue.getText().toString());
        assertEquals("1 Video \u2022 1 Blog", guides.firstCardLabel.getText().toString());

        guides.firstCard.performClick();
        // The bottom sheet needs time to settle before its state reads as expanded.
        idle(500);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, guides.sheetBehavior.getState());
        View video = row(guides.itemList, 0), blog = row(guides.itemList, 1);
        assertEquals("Taming", text(video, R.id.title));
        assertEquals("Aria \u2022 PH", text(video, R.id.country));
        assertEquals("Blog \u2022 Author", text(blog, R.id.country));
        video.performClick();
        Intent play = next();
        // Joining the class name and the extra lets one assertion check both the target activity
        // and the video id.
        assertEquals(YoutubeActivity.class.getName() + "v2", play.getComponent().getClassName() + play.getStringExtra("videoId"));
        video.findViewById(R.id.flag).performClick();
        // The flag opens the creator's YouTube channel, built from the "@aria" handle.
        assertEquals("https://www.youtube.com/@aria", next().getDataString());
        blog.performClick();
        assertEquals("https://b.invalid/c", next().getDataString());

        guides.secondCardIcon.performClick();
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());
        guides.getView().findViewById(R.id.submit_item_link).performClick();
        // The submit link goes out through a chooser rather than a direct intent.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        guides.getView().findViewById(R.id.contact_label).performClick();
        // The contact chooser wraps the real intent in EXTRA_INTENT, so the subject is read from
        // that inner intent.
        assertEquals("Content Contribution", ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
        guides.headerImage.performClick();
        idle(0);
        // The header image swaps HomeFragment2 back in under the same "home_fragment" tag.
        assertTrue(find(activity.getSupportFragmentManager(), "home_fragment") instanceof HomeFragment2);
    }

    /**
     * Jumps to the position without animation, runs the looper so the page is bound, and returns
     * that page's view.
     */
    private static View slide(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        idle(0);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void videoTapsFollowVideoSwitchAndWhetherTheYoutubeAppIsThere() {
        HomeFragment3 guides = openGuides();
        slide(guides.pager, 0).performClick();
        // A blog slide opens its link as the data of a view intent.
        assertEquals("https://b.invalid/s1", next().getDataString());
        View videoSlide = slide(guides.pager, 1);
        videoSlide.performClick();
        // With the default settings, a video slide starts the in-app player with the id as its
        // videoId extra.
        assertEquals("v1", next().getStringExtra("videoId"));

        // commit() writes synchronously, so the next click already sees videoSwitch turned on.
        context.getSharedPreferences("settingsPreferences", 0).edit().putBoolean("videoSwitch", true).commit();
        videoSlide.performClick();
        Intent app = next();
        assertEquals("com.google.android.youtube", app.getPackage());
        assertEquals("https://www.youtube.com/watch?v=v1", app.getDataString());
        // Only one intent was started: when the YouTube app route is taken, the in-app player is
        // not also started.
        assertNull(next());

        // Robolectric now resolves only what is installed: no YouTube app, so a toast and the in-app player.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        videoSlide.performClick();
        assertEquals(context.getString(R.string.not_working), ShadowToast.getTextOfLatestToast());
        // After the toast, the tap falls back to the in-app player with the same id.
        assertEquals("v1", next().getStringExtra("videoId"));
        guides.firstCard.performClick();
        row(guides.itemList, 0).performClick();
        // List rows show a different toast string than slides do, but fall back the same way, here
        // with the favorite's id v2.
        assertEquals(context.getString(R.string.youtube_app_not_installed), ShadowToast.getTextOfLatestToast());
        assertEquals("v2", next().getStringExtra("videoId"));
    }

    /** The served player's page would report the API and then the player ready through its bridge. */
    private WebView readyPlayer(View root) {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        WebView web = findWebView(root);
        // The cast fails unless the player registered a YouTubePlayerBridge under this name.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        // The calls arrive in the order the page would send them: first the API is ready, then the
        // player.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        return web;
    }

    /** Runs the main looper task by task, noting each address the web view is told to load. */
    private static String loads(WebView web) {
        StringBuilder urls = new StringBuilder();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!main.isIdle()) {
            // The last loaded address is recorded after every task, so an address repeats for
            // tasks that load nothing. Callers therefore check with contains rather than an exact
            // match.
            main.runOneTask();
            urls.append(shadowOf(web).getLastLoadedUrl()).append('\n');
        }
        return urls.toString();
    }

    private static WebView findWebView(View view) {
        // The loop only runs for view groups. Children are searched before the view itself, and
        // the first web view found wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view instanceof WebView ? (WebView) view : null;
    }

    private MusicFragment openMusic() {
        launch();
        // The music hub card puts MusicFragment into the hub under the "home_fragment" tag.
        activity.findViewById(R.id.hub_music).performClick();
        idle(0);
        return (MusicFragment) find(activity.getSupportFragmentManager(), "home_fragment");
    }

    @Test
    public void musicListSearchesAndPlaysATrack() {
        MusicFragment music = openMusic();
        assertEquals(2, music.recyclerView.getAdapter().getItemCount());
        View first = row(music.recyclerView, 0);
        assertEquals("Beia Theme", text(first, R.id.titleTV));
        Spanned desc = (Spanned) ((TextView) first.findViewById(R.id.descriptionTV)).getText();
        // Only the first StyleSpan is checked; it must cover exactly the "Artist:" label. The [0]
        // index throws if the text has no bold span.
        StyleSpan bold = desc.getSpans(0, desc.length(), StyleSpan.class)[0];
        assertEquals("Artist:", desc.subSequence(desc.getSpanStart(bold), desc.getSpanEnd(bold)).toString());

        music.searchField.setText("harbor");
        // Filtering runs on another looper, so every other looper is idled first and then the main
        // looper, which shows the result.
        for (Looper looper : ShadowLooper.getAllLoopers()) if (looper != Looper.getMainLooper()) shadowOf(looper).idle();
        idle(0);
        // The lower-case "harbor" still matches Harbor Song, so the search ignores case.
        assertEquals(1, music.recyclerView.getAdapter().getItemCount());

        WebView web = readyPlayer(music.getView());
        // This call drains and discards whatever loads the ready signals cause, so the next call
        // sees only what the tap loads.
        loads(web);
        row(music.recyclerView, 0).performClick();
        String loads = loads(web);
        // After filtering, row 0 is m2, and it is loaded from a start time of 0.0.
        assertTrue(loads, loads.contains("javascript:loadVideo('m2', 0.0)"));
        idle(500);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, music.playerSheet.getState());
        // Tapping a track also copies its code to the clipboard.
        assertEquals("E F G", clip());
    }

    @Test
    public void musicTapOfflineOnlyToastsAndBeforeThePlayerIsReadyFails() {
        MusicFragment music = openMusic();
        online(false);
        row(music.recyclerView, 0).performClick();
        // Offline, the tap only shows the loading toast: the sheet stays hidden and nothing is
        // copied.
        assertEquals(context.getString(R.string.loading_content), ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, music.playerSheet.getState());
        assertNull(clip());
        online(true);
        row(music.recyclerView, 0).performClick();
        // readyPlayer was never called, so the player is not ready and the failure toast shows,
        // yet the code is still copied. showedToast checks every toast shown, not just the latest.
        assertTrue(ShadowToast.showedToast(context.getString(R.string.failed_to_process)));
        assertEquals("C D E", clip());
    }

    /**
     * Builds one feed item as JSON. The title is "T" plus the id and the url is the host plus the
     * id. The html goes in unescaped, so it must not contain double quotes.
     */
    private static String post(String id, String html) {
        return "{\"id\":\"" + id + "\",\"title\":\"T" + id + "\",\"content\":\"" + html
                + "\",\"url\":\"https://b.invalid/" + id + "\",\"published\":\"2021-03-05T14:07:00\","
                + "\"updated\":\"2021-03-06T09:00:00\",\"author\":{\"displayName\":\"Robin\"},\"labels\":[\"Guide\",\"Pets\"]}";
    }

    /** Waits for the feed's reader threads and lets the main looper show what they read. */
    private static void drain() throws InterruptedException {
        // A reader that ends before it is looked for has already posted its page: idle after each look.
        for (boolean reading = true; reading; ) {
            // The loop repeats while a "blog-feed" thread turns up in either look; each join waits
            // at most five seconds.
            reading = joinReaders();
            idle(100);
            reading |= joinReaders();
        }
        idle(100);
    }

    /**
     * Scans all live threads by name and reports whether any reader was seen.
     */
    private static boolean joinReaders() throws InterruptedException {
        boolean found = false;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("blog-feed")) {
                found = true;
                t.join(5000);
            }
        }
        return found;
    }

    /** Writes the feed pages and opens the blog tab. */
    private BlogFragment openBlog(String... pages) throws Exception {
        File dir = temp.newFolder();
        for (int i = 0; i < pages.length; i++) Files.writeString(new File(dir, "page" + i + ".json").toPath(), pages[i]);
        // The feed starts at page0.json as a file URI. A page's nextPageToken names the next file
        // written into the same folder.
        System.setProperty(BlogFragment.FEED_PROPERTY, new File(dir, "page0.json").toURI().toString());
        launch();
        // Tab 4 is the blog tab.
        activity.tabLayout.getTabAt(4).select();
        drain();
        // Returns null if no BlogFragment is among the activity's top-level fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof BlogFragment) return (BlogFragment) f;
        return null;
    }

    @Test
    public void blogFeedShowsPostsPageByPageAndOpensThem() throws Exception {
        StringBuilder page = new StringBuilder("{\"items\":[" + post("p1", "<p>Hello pets</p><img src='1.png'>"));
        page.append(",").append(post("p2", "<p>BigBanner news</p>"));
        for (int i = 3; i < 9; i++) page.append(",").append(post("p" + i, "<p>More</p>"));
        // The first page holds eight posts and names page1.json next; the second page holds one
        // post and names nothing.
        BlogFragment blog = openBlog(page + "],\"nextPageToken\":\"page1.json\"}", "{\"items\":[" + post("p9", "<p>Last</p>") + "]}");
        assertEquals(8, blog.items.size());
        // Scrolling to the end reads the next page; the last page names none, so the end reads no more.
        blog.recyclerView.scrollBy(0, 100000);
        drain();
        assertEquals(9, blog.items.size());
        // pageUrl stays null once a page without a next token has been read, which is why the
        // second scroll adds nothing.
        assertNull(blog.pageUrl);
        blog.recyclerView.scrollBy(0, 100000);
        drain();
        assertEquals(9, blog.items.size());
        blog.recyclerView.scrollToPosition(0);
        View first = row(blog.recyclerView, 0);
        assertEquals("Tp1", text(first, R.id.post_title));
        assertEquals("Hello pets", text(first, R.id.post_preview));
        // The labels are each preceded by " • ", including the first.
        assertEquals(" \u2022 Guide \u2022 Pets", text(first, R.id.post_labels));
        // p2, the post whose content contains BigBanner, is read through banner_title rather than
        // post_title.
        assertEquals("Tp2", text(row(blog.recyclerView, 1), R.id.banner_title));

        first.performClick();
        assertEquals("https://b.invalid/p1", next().getDataString());
        first.findViewById(R.id.post_info).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(info.getWindow().getDecorView(), android.R.id.message).contains("Post ID: p1"));
        // The positive button shares the post url through a chooser; the neutral button sends a
        // report whose subject is "Report: " plus the title.
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://b.invalid/p1"));
        info.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals("Report: Tp1", ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));

        // Offline, a row bound again to another post opens that post's info.
        online(false);
        // Dropping the first two posts and notifying the adapter rebinds row 0 to p3, so the info
        // dialog must read the post that row holds now.
        blog.items.subList(0, 2).clear();
        blog.adapter.notifyDataSetChanged();
        row(blog.recyclerView, 0).findViewById(R.id.post_info).performClick();
        String message = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
        assertTrue(message, message.contains("Post ID: p3"));
    }

    @Test
    public void blogPostNamingAMissingImageStillShowsAndAnUnreadableFeedShowsEmpty() throws Exception {
        // The content refers to 1.png, which was never written, yet the row still binds its title.
        BlogFragment blog = openBlog("{\"items\":[" + post("p1", "<p>Pick 3.</p><img src='1.png'>") + "]}");
        assertEquals("Tp1", text(row(blog.recyclerView, 0), R.id.post_title));
        // A second openBlog call launches a new activity on a new folder; a page that is not JSON
        // leaves the empty view shown.
        assertEquals(View.VISIBLE, openBlog("not json").emptyView.getVisibility());
    }

    @Test
    public void videoPlayerPlaysTheVideoItWasStartedWith() {
        launch();
        AppUtility.openYoutubeVideo(activity, "v9");
        // The intent that openYoutubeVideo started is passed to the player activity, so its extras
        // reach the player.
        YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class, next()).setup().get();
        String loads = loads(readyPlayer(player.playerView));
        assertTrue(loads, loads.contains("javascript:loadVideo('v9', 0.0)"));
    }
}
