/*
 * Keeps posts in items, which outlives the view, and drives paging with pageUrl and isFirstLoad.
 * onCreateView either starts the first read or reuses the posts already loaded. loadPosts either
 * stops at the end or starts a background reader, and the scroll listener calls it again whenever
 * isFirstLoad allows. nextPageUrl turns a page's token into the address of the next page.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.R;

import java.net.URL;
import java.util.ArrayList;

import app.guide.ui.HomeFeedAdapter;

/**
 * The blog feed: Blogger-v3 shaped pages ({"items": [posts], "nextPageToken": ...}) read one at a
 * time from the feed address that the system property "beiamaster.blogFeed" names; without it
 * the feed is empty, so nothing is fetched from the internet. Posts show in HomeFeedAdapter mode
 * 3; scrolling near the end (ScrollListener 0) reads the next page until a page names none.
 */
public class BlogFragment extends j0.q_2 {
    public static final String FEED_PROPERTY = "beiamaster.blogFeed";

    /** The native ad shown among the posts; nothing loads a native ad, so it stays null. */
    public l2.c_2 nativeAd;
    public final ArrayList items = new ArrayList();
    /** Where the native ad goes in items. */
    public int initialPage = 1;
    public HomeFeedAdapter adapter;
    /** True while the next page may be asked for (no page is being read). */
    public boolean isFirstLoad = false;
    public int pageCount;
    public int visibleCount;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public CircularProgressIndicator progressIndicator;
    public TextView emptyView;
    /** The next page to read; null once the last page is in. */
    public String pageUrl;

    /**
     * A page token that reads as an address (it has a '/', ':' or '.') is taken relative to the
     * page it came in; any other token is passed as Blogger's pageToken parameter.
     */
    public static String nextPageUrl(URL page, String token) throws Exception {
        // For example, the token "page2.json" contains a '.', so it is resolved against the
        // current page's address.
        if (token.contains("/") || token.contains(":") || token.contains(".")) {
            return new URL(page, token).toString();
        }
        // Example: a page ending in "?pageToken=abc&max=5" with token "def" loses
        // "pageToken=abc&", leaving "?max=5", and then gets "&pageToken=def". Any '?' or '&' the
        // removal leaves at the end is cut first. A null token throws NullPointerException at the
        // first contains.
        String base = page.toString().replaceAll("([?&])pageToken=[^&]*&?", "$1").replaceAll("[?&]$", "");
        return base + (base.contains("?") ? "&" : "?") + "pageToken=" + token;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressIndicator = view.findViewById(R.id.progress_indicator_linear);
        emptyView = view.findViewById(R.id.empty_layout);
        layoutManager = new LinearLayoutManager(K());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeFeedAdapter(3, items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollListener(this, 0));
        // items survives a recreated view, so only an empty list starts reading from the
        // property's address.
        if (items.isEmpty()) {
            pageUrl = System.getProperty(FEED_PROPERTY);
            loadPosts();
        } else {
            progressIndicator.setVisibility(View.GONE);
            // Paging resumes only if a next page is still known.
            isFirstLoad = pageUrl != null;
        }
        return view;
    }

    /** Reads the next page off the main thread; TaskDispatcher 1 shows it. */
    public final void loadPosts() {
        if (pageUrl == null) {
            progressIndicator.setVisibility(View.GONE);
            isFirstLoad = false;
            // The empty view shows only when no post was ever loaded.
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        // Cleared before the reader starts, so scrolling cannot start a second reader for the same
        // page.
        isFirstLoad = false;
        progressIndicator.setVisibility(View.VISIBLE);
        Thread reader = new Thread(new TaskDispatcher(this, 0), "blog-feed");
        // As a daemon, the reader does not keep the JVM running once only daemon threads remain.
        reader.setDaemon(true);
        reader.start();
    }
}
