/*
 * Holds several callbacks in one class, chosen by kind. As a database listener, e writes a
 * snapshot into the target screen's fields and rebuilds its adapter, and c hides that screen's
 * progress indicators. As a Runnable, kind 0 reads a blog page on a worker thread and posts a new
 * kind 1 instance to the main thread, which appends the page to BlogFragment. target must be the
 * class its kind expects, and a kind 1 instance needs result set before run.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.internal.ads.Qn;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrirel.beiamaster.Model.BloggerItem;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.CodeModel;
import com.velrirel.beiamaster.Model.MusicModel;
import com.velrirel.beiamaster.Model.PinModel;
import com.velrirel.beiamaster.Model.RecipeModel;
import com.velrirel.beiamaster.Util.AppUtility;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.guide.ui.ContentAdapter2;
import app.guide.ui.ItemAdapter;

/**
 * Database listeners and the blog page loader. kind 3 fills RecipesFragment from "Recipes", 4 puts
 * the "Ocean" pins on PinImageFragment's map, 5 keeps SettingsFragment's redeem codes, 6 writes a
 * redeem code's count minus one back to its node (it is read once), 0 reads one blog page off the
 * main thread and 1 shows that page on BlogFragment, 7 fills MusicFragment from "Music" and 8
 * CauldronFragment from "Cauldron".
 */
public final class TaskDispatcher implements j4.j, Runnable {

    /**
     * kind is fixed at construction and selects the branch in e, c and run; in e and c an unlisted
     * kind does nothing.
     */
    public final int kind;
    public final Object target;
    /** Kind 1: the page that kind 0 read (posts, then the next page's address or null). */
    public Object result;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Each child of the snapshot mapped to type, in snapshot order. */
    public static ArrayList mapChildren(Qn snapshot, Class type) {
        // A new list is made on each call, so callers own it; a snapshot with no children gives an
        // empty list.
        ArrayList list = new ArrayList();
        for (Qn child : snapshot.getChildren()) {
            list.add(child.getValue(type));
        }
        return list;
    }

    @Override
    public final void e(Qn snapshot) {
        switch (kind) {
            case 3: {
                RecipesFragment fragment = (RecipesFragment) target;
                // An answer that comes while fragment.h() is null is ignored before any field
                // changes; kinds 7 and 8 make the same check.
                if (fragment.h() == null) {
                    return;
                }
                fragment.recipes = mapChildren(snapshot, RecipeModel.class);
                // The adapter filters its own copy; recipes keeps every recipe for the tracker.
                fragment.filteredRecipes = new ArrayList(fragment.recipes);
                fragment.adapter = new ContentAdapter2(fragment.filteredRecipes);
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.adapter.notifyDataSetChanged();
                fragment.circularProgress.setVisibility(View.GONE);
                fragment.linearProgress.setVisibility(View.GONE);
                // The layout animation runs only when AppUtility.isAnimationEnabled returns true
                // for the context.
                if (AppUtility.isAnimationEnabled(fragment.K())) {
                    fragment.recyclerView.scheduleLayoutAnimation();
                }
                return;
            }
            case 4: {
                PinImageFragment fragment = ((MapImageEventListener) target).fragment;
                fragment.itemList = mapChildren(snapshot, PinModel.class);
                // Pins are drawn with the same bitmap MapTapListener measures taps against, so a
                // tap matches a pin at the size it is drawn.
                fragment.pinView.pinPoints.clear();
                fragment.pinView.pinBitmaps.clear();
                for (Object item : fragment.itemList) {
                    PinModel pin = (PinModel) item;
                    // Coordinates are stored as strings and parsed per pin; for example, "120.5"
                    // becomes 120.5f.
                    fragment.pinView.pinPoints.add(new android.graphics.PointF(
                            Float.parseFloat(pin.getCoordinateX()), Float.parseFloat(pin.getCoordinateY())));
                    fragment.pinView.pinBitmaps.add(fragment.bitmap);
                }
                // invalidate makes pinView redraw with the new pins.
                fragment.pinView.invalidate();
                return;
            }
            case 5: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Kept whether or not the dialog shows, so a code typed later finds them.
                fragment.codes = mapChildren(snapshot, CodeModel.class);
                return;
            }
            case 7: {
                MusicFragment fragment = (MusicFragment) target;
                if (fragment.h() == null) {
                    return;
                }
                fragment.items = mapChildren(snapshot, MusicModel.class);
                fragment.adapter = new ContentAdapter2(fragment.items, fragment.playerSheet, fragment);
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.progressIndicator.setVisibility(View.GONE);
                // SearchTextWatcher drops text typed while the adapter was null, so the field's
                // current text is applied to the new adapter here.
                CharSequence query = fragment.searchField.getText();
                if (query != null && query.length() > 0) {
                    fragment.adapter.getFilter().filter(query);
                }
                return;
            }
            case 8: {
                CauldronFragment fragment = (CauldronFragment) target;
                if (fragment.h() == null) {
                    return;
                }
                fragment.items = mapChildren(snapshot, CauldronModel.class);
                // The adapter gets its own copy; items stays a separate list.
                fragment.adapter = new ItemAdapter(0, new ArrayList(fragment.items));
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.progressIndicator.setVisibility(View.GONE);
                CharSequence query = fragment.searchField.getText();
                if (query != null && query.length() > 0) {
                    fragment.adapter.getFilter().filter(query);
                }
                return;
            }
            case 6: {
                // Here target is the j4.c_2 reference itself, not a screen. A value of 5 is parsed
                // and "4" is passed to f; a null value passes nothing.
                Object value = snapshot.A();
                if (value != null) {
                    ((j4.c_2) target).f(String.valueOf(Integer.parseInt(value.toString()) - 1));
                }
                return;
            }
            default:
        }
    }

    @Override
    public final void c(j4.a_2 error) {
        // Only kinds 7, 8 and 3 react to an error, and only by hiding their indicators; the lists
        // stay as they were.
        switch (kind) {
            case 7: {
                ((MusicFragment) target).progressIndicator.setVisibility(View.GONE);
                return;
            }
            case 8: {
                ((CauldronFragment) target).progressIndicator.setVisibility(View.GONE);
                return;
            }
            case 3: {
                RecipesFragment fragment = (RecipesFragment) target;
                fragment.circularProgress.setVisibility(View.GONE);
                fragment.linearProgress.setVisibility(View.GONE);
                return;
            }
            default:
        }
    }

    @Override
    public final void run() {
        // The cast applies to both branches, so only a BlogFragment target can run.
        BlogFragment fragment = (BlogFragment) target;
        switch (kind) {
            case 0: {
                // Runs on a worker thread: reads the page, then hands it to the main thread.
                TaskDispatcher show = new TaskDispatcher(fragment, 1);
                ArrayList posts = new ArrayList();
                String next = null;
                try {
                    URL url = new URL(fragment.pageUrl);
                    try (InputStream in = url.openStream();
                         Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        JsonObject page = JsonParser.parseReader(reader).getAsJsonObject();
                        // A page without "items" counts as an empty page, and its nextPageToken is
                        // still read.
                        JsonArray items = page.has("items") ? page.getAsJsonArray("items") : new JsonArray();
                        Gson gson = new Gson();
                        for (JsonElement item : items) {
                            posts.add(gson.fromJson(item, BloggerItem.class));
                        }
                        // A missing or null token leaves next null, which ends paging once kind 1
                        // stores it.
                        if (page.has("nextPageToken") && !page.get("nextPageToken").isJsonNull()) {
                            next = BlogFragment.nextPageUrl(url, page.get("nextPageToken").getAsString());
                        }
                    }
                } catch (Exception e) {
                    // Any exception, from building the URL through parsing, nulls posts; kind 1
                    // then ignores next.
                    posts = null;
                }
                // result is always a two-slot array: posts or null, then the next address or null.
                show.result = new Object[]{posts, next};
                // This is posted to the main looper because kind 1 touches views.
                new Handler(Looper.getMainLooper()).post(show);
                return;
            }
            default: {
                Object[] page = (Object[]) result;
                ArrayList posts = (ArrayList) page[0];
                fragment.progressIndicator.setVisibility(View.GONE);
                if (posts == null) {
                    // A page that cannot be read ends the feed; what is shown stays.
                    fragment.pageUrl = null;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // pageUrl now points at the next page, or is null when this was the last one.
                fragment.pageUrl = (String) page[1];
                // Posts are appended, so earlier pages stay in the list.
                fragment.items.addAll(posts);
                fragment.adapter.notifyDataSetChanged();
                // The empty view shows only when no page has added any post.
                fragment.emptyView.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
                // Puts the native ad slot in and lets the scroll listener ask for the next page.
                new Handler(Looper.getMainLooper()).post(new DeferredTask(this, 0));
            }
        }
    }
}
