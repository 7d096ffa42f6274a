/*
 * Packs many unrelated callback implementations into one class. The kind picks the branch in the
 * methods that switch on it, and target holds the one object the chosen behavior acts on. An
 * instance must therefore be built with the constructor or kind that matches the interface method
 * later called on it. Outside the switches a method typically casts target to the single type it
 * needs, so calling it on an instance built for another purpose fails with a ClassCastException.
 * Several constructors build target themselves, and populateAdapter turns database snapshot
 * children into model lists for fragment adapters.
 */
package app.ui.misc;

import accessibility.ViewCommand;

import adclient.AdConfig;
import adclient.AdRequestData;

import adtiming.TimingClient;

import adviews.AdViewHolder;

import analytics.AnalyticsEventLogger;
import analytics.AnalyticsEventReceiver;

import breadcrumbs.BreadcrumbSource;

import collections.FixedList;

import connector.AnalyticsConnectorImpl;

import coroutines.ContinuationHandle;

import crashreport.BreadcrumbHandler;
import crashreport.BreadcrumbLogTask;
import crashreport.CrashController;
import crashreport.CrashCore;
import crashreport.OverlayEventSink;
import crashreport.ReportExecutors;
import crashreport.UncaughtExceptionTask;

import database.DatabaseFailure;
import database.RequestQuery;
import database.ValueListener;

import extras.ExtrasBundle;

import filters.EventFilters;

import flow.DataFlow;

import functions.BinaryFunction;
import functions.UnaryFunction;

import inputcontent.PlatformContentInfo;

import jsonerrors.JsonIoError;

import legacy.LegacyContentInfo;

import mapping.ModelMapper;

import objects.ObjectFactory;

import observers.ChangeObserver;

import paths.PathUtils;

import reflect.Checks;
import reflect.ClassRef;
import reflect.ClassRefs;

import app.task.ListScrollTask;

import settings.SettingsProvider;

import snapshot.IndexedEntry;
import snapshot.NamedEntry;

import storage.StorageEndpoints;

import store.CorruptionError;
import store.CorruptionHandler;
import store.DataSource;

import storeops.UpdateBlock;

import swipe.DismissListener;

import tasks.PendingTask;
import tasks.TaskContinuation;

import timing.TimingListener;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatState;
import viewcompat.WindowInsetsData;

import viewmodels.ViewModelLookup;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.L;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Mv;
import com.google.android.gms.internal.ads.Qn;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.w7;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.velrirel.beiamaster.CreatureDetailsFragment;
import com.velrirel.beiamaster.Model.ChestModel;
import com.velrirel.beiamaster.Model.CreatureAptitudeModel;
import com.velrirel.beiamaster.Model.CreatureBasicModel;
import com.velrirel.beiamaster.Model.CreatureModel;
import com.velrirel.beiamaster.Model.CreatureMountModel;
import com.velrirel.beiamaster.Model.CreatureSkillContainerModel;
import com.velrirel.beiamaster.Model.CreatureSkillModel;
import com.velrirel.beiamaster.Model.CreatureStatsModel;
import com.velrirel.beiamaster.Model.CreatureVideoModel;
import com.velrirel.beiamaster.Util.AppUtility;

import app.guide.ui.ChestAdapter;
import app.guide.ui.ContentAdapter2;
import app.guide.ui.CreatureDetailAdapter;
import app.ui.CreaturesFragment;
import app.ui.DashboardFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewEventHandler implements InsetsListener, ViewCommand, AnalyticsEventReceiver, BreadcrumbSource, AnalyticsEventLogger, TimingListener, TaskContinuation, ObjectFactory, CorruptionHandler, ev, DataSource, jf, ValueListener {
    /**
     * Selects the branch in createInstance, onApplyWindowInsets and populateAdapter, where values
     * such as 15, 27 and 28 have meaning.
     */
    public int kind;
    /**
     * The one object each behavior works on. It stays null for kind 10, and setAnalyticsReceiver
     * replaces it outright.
     */
    public Object target;

    /**
     * Kind 8 starts an ad request holding one test device id, which onAdMetadata may remove later.
     * Kind 10 leaves target null, and every other kind gets an empty insertion-ordered set that
     * removeListener edits.
     */
    public ViewEventHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                {
                    AdRequestData requestData = new AdRequestData();
                    this.target = requestData;
                    requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return;
                }
            case 10:
                return;
            default:
                this.target = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Kind 2 builds a storage URI as base/b/<authority>/o/<path>.
     */
    public ViewEventHandler(Uri uri) {
        this.kind = 2;
        Uri baseUri = StorageEndpoints.baseUri;
        String authority = uri.getAuthority();
        // appendEncodedPath adds the authority as given, without encoding it again.
        Uri.Builder builder = baseUri.buildUpon().appendPath("b").appendEncodedPath(authority);
        String path = PathUtils.normalizeSlashes(uri.getPath());
        // appendPath encodes the whole normalized path as one segment, so its slashes are escaped.
        // An empty or "/" path drops the o segment and leaves base/b/<authority>.
        this.target = (path.length() > 0 && !"/".equals(path) ? builder.appendPath("o").appendPath(path) : builder).build();
    }

    public ViewEventHandler(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 5;
        // API 25 and later get the platform-backed wrapper, and earlier versions get the legacy
        // one.
        this.target = Build.VERSION.SDK_INT >= 25 ? new PlatformContentInfo(uri, description, linkUri) : new LegacyContentInfo(uri, description, linkUri, 14);
    }

    /**
     * Kind 19 backs createViewModel. The store and the shared empty default extras are checked for
     * null before the lookup is built.
     */
    public ViewEventHandler(L store, K_2 factory) {
        this.kind = 19;
        Checks.requireNonNullParam(store, "store");
        ExtrasBundle defaultExtras = ExtrasBundle.EMPTY;
        Checks.requireNonNullParam(defaultExtras, "defaultCreationExtras");
        this.target = new ViewModelLookup(store, factory, defaultExtras);
    }

    /**
     * Nothing here checks that obj has the type the given kind's methods will cast it to.
     */
    public ViewEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object collect(BinaryFunction flowCollector, ContinuationHandle continuation) {
        // The collector is wrapped in an UpdateBlock with a null second argument, and the source's
        // collect result is returned unchanged.
        UpdateBlock updateBlock = new UpdateBlock(flowCollector, null);
        return ((DataSource) this.target).collect(updateBlock, continuation);
    }

    /**
     * The recorder gets the current wall-clock time minus the passed value: passing 1000 when the
     * clock reads 5000 records 4000.
     */
    @Override
    public void recordTiming(int timingId, long durationMs) {
        ((TimingClient) this.target).recorder.recordDuration(timingId, System.currentTimeMillis() - durationMs);
    }

    @Override
    public void onStateChanged(DatabaseFailure state) {
        int currentKind = this.kind;
    }

    /**
     * Returns false and leaves the view untouched when swipeDismissBehavior.canSwipeDismissView(view) is false.
     * Otherwise the view is moved a full width sideways, made transparent, and then the listener,
     * if any, is notified, in that order.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior<?> swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap viewMap = ViewCompatState.viewMap;
        boolean rtl = view.getLayoutDirection() == 1;
        boolean reverse = true;
        int direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        // reverse stays true only for direction 0 in a right-to-left layout or direction 1 in a
        // left-to-right one. Otherwise the view shifts by +width, for example 300 px to the right
        // for a 300 px wide view.
        if (!(direction == 0 && rtl) && (direction != 1 || rtl)) {
            reverse = false;
        }
        int width = view.getWidth();
        if (reverse) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        // A listener is bound only when the behavior has one, so a behavior without a listener
        // still dismisses the view.
        DismissListener dismissListener = swipeDismissBehavior.getListener() == null ? null : swipeDismissBehavior.getListener()::onDismiss;
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }

    @Override
    public DataFlow getData() {
        return ((DataSource) this.target).getData();
    }

    @Override
    public void logEvent(Bundle bundle) {
        AnalyticsConnectorImpl connector = (AnalyticsConnectorImpl) this.target;
        // Nothing is sent when the "clx" origin or the "_ae" event name is filtered.
        if (!EventFilters.blockedOrigins.contains("clx")) {
            boolean blocked = EventFilters.blockedEvents.contains("_ae");
            boolean allowed = false;
            if (!blocked) {
                // The event is only forwarded when none of the reserved parameters is present.
                FixedList reservedParams = EventFilters.reservedParams;
                int size = reservedParams.size();
                int index = 0;
                Object param;
                // allowed becomes true only once the index passes the end, which happens at once
                // for an empty list. The loop exits early, with allowed still false, on the first
                // reserved key found in the bundle.
                do {
                    if (index >= size) {
                        allowed = true;
                        break;
                    }
                    param = reservedParams.get(index);
                    index++;
                } while (!bundle.containsKey((String) param));
            }
            if (allowed) {
                // The marker goes into the caller's own bundle, so the caller sees _r afterwards.
                bundle.putLong("_r", 1L);
                k0_2 client = (k0_2) connector.measurementSdk.client;
                client.f(new v0_2(client, "clx", "_ae", bundle));
            }
        }
    }

    /**
     * Stores the bundle as the AdMob adapter's network extras, replacing any earlier value under
     * that key. The kind 8 test device is removed only when _emulatorLiveAds is true, and a
     * missing flag reads as false.
     */
    public void onAdMetadata(Bundle bundle) {
        AdRequestData requestData = (AdRequestData) this.target;
        requestData.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            requestData.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Synchronized on this instance. Removing a listener that is not in the set changes nothing.
     */
    public synchronized void removeListener(ChangeObserver listener) {
        ((LinkedHashSet) this.target).remove(listener);
    }

    @Override
    public void setAnalyticsReceiver(BreadcrumbHandler analyticsReceiver) {
        // Replacing target turns this instance into a breadcrumb source for logBreadcrumb. The
        // note is logged only when DEBUG (3) logging is enabled for the tag.
        this.target = analyticsReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void logBreadcrumb(String name, Bundle bundle) {
        BreadcrumbHandler analyticsReceiver = (BreadcrumbHandler) this.target;
        // With no receiver registered, the breadcrumb is dropped without any log.
        if (analyticsReceiver != null) {
            try {
                // For name "click" with bundle {id: 7}, the text is "$A$:" followed by a JSON
                // object with name "click" and parameters {id: 7}.
                String breadcrumb = "$A$:" + buildEventJson(name, bundle);
                CrashCore core = analyticsReceiver.core;
                // Breadcrumbs carry the milliseconds elapsed since core.startTime, not an absolute
                // time.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                BreadcrumbLogTask logTask = new BreadcrumbLogTask(controller, elapsed, breadcrumb);
                controller.backgroundWorker.submit(logTask);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Holds the controller's monitor throughout, so concurrent crashing threads are handled one at
     * a time, and the crashing thread waits for awaitResult.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask pendingTask = controller.backgroundWorker.submitTask(new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // A timeout and any other Exception are logged with different messages and neither
                // is rethrown, so no Exception leaves this method.
                ReportExecutors.awaitResult(pendingTask);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    private void onPrepare(DatabaseFailure state) {
    }

    private void onReset(DatabaseFailure state) {
    }

    private void onRelease(DatabaseFailure state) {
    }

    /**
     * Same time arithmetic as recordTiming, and the event is recorded with two null arguments
     * followed by loggerId.
     */
    @Override
    public void logTiming(int timingId, long timeMs, String loggerId) {
        ((TimingClient) this.target).recorder.recordEvent(timingId, System.currentTimeMillis() - timeMs, null, null, loggerId);
    }

    /**
     * Each bundle key becomes a parameter. JSONObject.put with a null value removes the key, so
     * null bundle entries do not appear.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public Object invokeWith(CorruptionError error) {
        return ((UnaryFunction) this.target).invoke(error);
    }

    /**
     * All four arguments are ignored, and only g0 on the holder's listener is called, when a
     * listener is set.
     */
    @Override
    public void notifyAdEvent(String label, int eventType, String extra, boolean enabled) {
        Se se = ((AdViewHolder) this.target).listener;
        if (se != null) {
            se.g0();
        }
    }

    public void handleOverlayEvent(Mv mv) {
        String eventName;
        OverlayEventSink sink = (OverlayEventSink) this.target;
        sink.getClass();
        String requestId = mv.b;
        // The request id is kept only when it is non-empty and the w7.za flag reads false, and an
        // empty id leaves the previous one.
        if (!TextUtils.isEmpty(requestId) && !((Boolean) AdConfig.instance.flags.read(w7.za)).booleanValue()) {
            sink.requestId = requestId;
        }
        int code = mv.a;
        String candidate = "onLMDOverlayOpened";
        // Mapping: 8152 dispatches onLMDOverlayOpened and 8153 onLMDOverlayClicked. 8155
        // dispatches onLMDOverlayClose, 8160-8162 dispatch onLMDOverlayFailedToOpen, 8157 resets
        // state silently, and any other code does nothing.
        if (code != 8152) {
            candidate = "onLMDOverlayClicked";
            if (code != 8153) {
                if (code == 8157) {
                    // Clears the id, the pending request and the open flag without sending any
                    // event.
                    sink.requestId = null;
                    sink.pendingRequest = null;
                    sink.overlayOpen = false;
                    return;
                }
                eventName = "onLMDOverlayClose";
                if (code != 8160 && code != 8161 && code != 8162) {
                    if (code != 8155) {
                        return;
                    }
                    sink.dispatch(eventName, new HashMap());
                    return;
                }
                HashMap errorParams = new HashMap();
                // For example, code 8161 sends {"error": "8161"}.
                errorParams.put("error", String.valueOf(code));
                sink.dispatch("onLMDOverlayFailedToOpen", errorParams);
                return;
            }
        }
        eventName = candidate;
        sink.dispatch(eventName, new HashMap());
    }

    @Override
    public Object createInstance() {
        // Kind 15 needs a no-argument Constructor as target, and any other kind needs the generic
        // Type of an EnumSet.
        switch (this.kind) {
            case 15:
                {
                    Constructor constructor = (Constructor) this.target;
                    try {
                        // A null argument array is accepted as empty for a constructor without
                        // parameters.
                        return constructor.newInstance((Object[]) null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
                    } catch (InvocationTargetException e) {
                        // The constructor's own exception becomes the cause, rather than the
                        // reflective wrapper.
                        throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
                    } catch (IllegalAccessException e) {
                        // Access failures come out as an AssertionError, not a RuntimeException,
                        // so the constructor must already be accessible.
                        throw new AssertionError(e);
                    }
                }
            default:
                {
                    Type type = (Type) this.target;
                    if (!(type instanceof ParameterizedType)) {
                        throw new JsonIoError("Invalid EnumSet type: " + type.toString());
                    }
                    // EnumSet<Color> gives EnumSet.noneOf(Color.class). A raw EnumSet, or a
                    // wildcard or type variable as the argument, throws JsonIoError.
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new JsonIoError("Invalid EnumSet type: " + type.toString());
                }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        WindowInsetsData appliedInsets;
        switch (this.kind) {
            // Kind 0 stores the insets in the AppBarLayout's tag only while it fits system
            // windows. It skips drawing unless both a status bar foreground and insets are
            // present.
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap viewMap = ViewCompatState.viewMap;
                if (appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }
                // Tag, draw flag and relayout are touched only when the stored value changes, so
                // repeated equal insets cause no relayout.
                if (!Objects.equals(appBarLayout.getTag(), appliedInsets)) {
                    appBarLayout.setTag(appliedInsets);
                    appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && appliedInsets != null));
                    appBarLayout.requestLayout();
                }
                // The insets are returned as received, so children still get them.
                return insets;
            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                WeakHashMap viewMap2 = ViewCompatState.viewMap;
                WindowInsetsData toolbarInsets = null;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    toolbarInsets = insets;
                }
                if (!Objects.equals(collapsingToolbarLayout.getTag(), toolbarInsets)) {
                    collapsingToolbarLayout.setTag(toolbarInsets);
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike kind 0, this branch returns the result of consumeSystemWindowInsets
                // instead of the insets passed in.
                return insets.impl.consumeSystemWindowInsets();
        }
    }

    @Override
    public Object getResultCall(PendingTask request) {
        try {
            return ((Callable) this.target).call();
        } catch (Throwable throwable) {
            // The throw only satisfies the compiler, since the helper never returns. A checked
            // exception from call(), such as an IOException, escapes unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds the default lookup key from the class name and fetches the view model through the
     * kind 19 lookup.
     */
    public J_2 createViewModel(Class cls) {
        ClassRef classRef = ClassRefs.of(cls);
        Class jClass = classRef.javaClass;
        Checks.requireNonNullParam(jClass, "jClass");
        String canonicalName = null;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            if (jClass.isArray()) {
                Class<?> componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    // Primitive arrays use the kotlinNames entry of the component type plus
                    // "Array", so an entry kotlin.Int gives kotlin.IntArray. Other arrays, and
                    // unmapped components, become kotlin.Array.
                    String name = (String) ClassRef.kotlinNames.get(componentType.getName());
                    if (name != null) {
                        canonicalName = name.concat("Array");
                    }
                }
                if (canonicalName == null) {
                    canonicalName = "kotlin.Array";
                }
            } else {
                // Non-array classes use their kotlinNames entry if one exists, and otherwise the
                // Java canonical name.
                canonicalName = (String) ClassRef.kotlinNames.get(jClass.getName());
                if (canonicalName == null) {
                    canonicalName = jClass.getCanonicalName();
                }
            }
        }
        // A null name throws, whether it comes from an anonymous or local class or from a null
        // canonical name.
        if (canonicalName != null) {
            // For a class com.example.MainVm with no kotlinNames entry, the key is
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainVm".
            return ((ViewModelLookup) this.target).get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public void populateAdapter(Qn writer) {
        // Kind 27 fills the dashboard, 28 the creature details, and any other kind the creature
        // list. Each branch walks the direct children of writer.x() and ends by installing a new
        // adapter.
        int currentKind = this.kind;
        if (currentKind != 27) {
            if (currentKind != 28) {
                CreaturesFragment creaturesFragment = (CreaturesFragment) this.target;
                // A fresh list on every call, so the adapter shows only this snapshot's children.
                creaturesFragment.items = new ArrayList<>();
                gw children = writer.x();
                while (true) {
                    Iterator iterator = (Iterator) children.s;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    NamedEntry entry = (NamedEntry) iterator.next();
                    ((RequestQuery) ((Qn) children.t).t).child(entry.key.name);
                    // Each child's raw value is mapped to a CreatureModel, and children are kept
                    // in iteration order.
                    creaturesFragment.items.add((CreatureModel) ModelMapper.convert(CreatureModel.class, IndexedEntry.from(entry.node).node.getValue()));
                }
                creaturesFragment.adapter = new ContentAdapter2(creaturesFragment.items, creaturesFragment.K());
                creaturesFragment.recyclerView.setAdapter(creaturesFragment.adapter);
                creaturesFragment.adapter.notifyDataSetChanged();
                // The list is set INVISIBLE (4), and a ListScrollTask holding this handler is
                // posted to the fragment's handler after 1000 ms.
                creaturesFragment.recyclerView.setVisibility(4);
                creaturesFragment.handler.postDelayed(new ListScrollTask(this, 12), 1000L);
                return;
            }
            CreatureDetailsFragment creatureDetailsFragment = (CreatureDetailsFragment) this.target;
            // Rebuilt on every call, so entries from an earlier snapshot do not remain.
            creatureDetailsFragment.creatureList = new ArrayList();
            gw children = writer.x();
            while (true) {
                Iterator iterator = (Iterator) children.s;
                if (!iterator.hasNext()) {
                    break;
                }
                NamedEntry entry = (NamedEntry) iterator.next();
                RequestQuery childQuery = ((RequestQuery) ((Qn) children.t).t).child(entry.key.name);
                Qn childSnapshot = new Qn(20, childQuery, IndexedEntry.from(entry.node), false);
                String basicKey = childQuery.key();
                Objects.requireNonNull(basicKey);
                // Keys are checked case-insensitively in the order basic, mount, video, stats,
                // skill, aptitude, and the first match wins. "MountStats" becomes a
                // CreatureMountModel, and a key matching none is skipped.
                if (basicKey.toLowerCase().contains("basic")) {
                    creatureDetailsFragment.creatureList.add((CreatureBasicModel) childSnapshot.B(CreatureBasicModel.class));
                } else {
                    String mountKey = childQuery.key();
                    Objects.requireNonNull(mountKey);
                    if (mountKey.toLowerCase().contains("mount")) {
                        creatureDetailsFragment.creatureList.add((CreatureMountModel) childSnapshot.B(CreatureMountModel.class));
                    } else {
                        String videoKey = childQuery.key();
                        Objects.requireNonNull(videoKey);
                        if (videoKey.toLowerCase().contains("video")) {
                            CreatureVideoModel videoModel = (CreatureVideoModel) childSnapshot.B(CreatureVideoModel.class);
                            // Videos are only listed when the device is online.
                            if (AppUtility.isInternetAvailable(creatureDetailsFragment.K())) {
                                creatureDetailsFragment.creatureList.add(videoModel);
                            }
                        } else {
                            String statsKey = childQuery.key();
                            Objects.requireNonNull(statsKey);
                            if (statsKey.toLowerCase().contains("stats")) {
                                creatureDetailsFragment.creatureList.add((CreatureStatsModel) childSnapshot.B(CreatureStatsModel.class));
                            } else {
                                String skillKey = childQuery.key();
                                Objects.requireNonNull(skillKey);
                                if (skillKey.toLowerCase().contains("skill")) {
                                    ArrayList<CreatureSkillModel> skills = new ArrayList<>();
                                    gw skillChildren = childSnapshot.x();
                                    // The default classification used when a skill node has no
                                    // skillClassification child.
                                    String classification = "Holder";
                                    while (true) {
                                        Iterator skillIterator = (Iterator) skillChildren.s;
                                        if (!skillIterator.hasNext()) {
                                            break;
                                        }
                                        NamedEntry skillEntry = (NamedEntry) skillIterator.next();
                                        RequestQuery skillQuery = ((RequestQuery) ((Qn) skillChildren.t).t).child(skillEntry.key.name);
                                        IndexedEntry skillNode = IndexedEntry.from(skillEntry.node);
                                        String skillName = skillQuery.key();
                                        Objects.requireNonNull(skillName);
                                        // The match is case-sensitive and exact. That child sets
                                        // the classification and is not added as a skill, while
                                        // every other child becomes one CreatureSkillModel, all
                                        // under one container per skill node.
                                        if (skillName.equals("skillClassification")) {
                                            Object value = skillNode.node.getValue();
                                            // A null classification value throws a
                                            // NullPointerException.
                                            Objects.requireNonNull(value);
                                            classification = value.toString();
                                        } else {
                                            skills.add((CreatureSkillModel) ModelMapper.convert(CreatureSkillModel.class, skillNode.node.getValue()));
                                        }
                                    }
                                    creatureDetailsFragment.creatureList.add(new CreatureSkillContainerModel(classification, skills));
                                } else {
                                    String aptitudeKey = childQuery.key();
                                    Objects.requireNonNull(aptitudeKey);
                                    if (aptitudeKey.toLowerCase().contains("aptitude")) {
                                        creatureDetailsFragment.creatureList.add((CreatureAptitudeModel) childSnapshot.B(CreatureAptitudeModel.class));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            List list = creatureDetailsFragment.creatureList;
            // The adapter also gets the fragment's CreatureName along with the built list.
            creatureDetailsFragment.adapter = new CreatureDetailAdapter(creatureDetailsFragment.CreatureName, (ArrayList) list);
            creatureDetailsFragment.recyclerView.setAdapter(creatureDetailsFragment.adapter);
            creatureDetailsFragment.adapter.notifyDataSetChanged();
            return;
        }
        DashboardFragment dashboardFragment = (DashboardFragment) this.target;
        gw children = writer.x();
        while (true) {
            Iterator iterator = (Iterator) children.s;
            if (!iterator.hasNext()) {
                break;
            }
            NamedEntry entry = (NamedEntry) iterator.next();
            RequestQuery childQuery = ((RequestQuery) ((Qn) children.t).t).child(entry.key.name);
            Qn childSnapshot = new Qn(20, childQuery, IndexedEntry.from(entry.node), false);
            // Only a child keyed exactly "Treasure Chests" is read. items is cleared just before
            // refilling, so without that child the previous items stay and are shown again.
            if (Objects.equals(childQuery.key(), "Treasure Chests")) {
                gw chestChildren = childSnapshot.x();
                dashboardFragment.items.clear();
                while (true) {
                    Iterator chestIterator = (Iterator) chestChildren.s;
                    if (!chestIterator.hasNext()) {
                        break;
                    }
                    NamedEntry chestEntry = (NamedEntry) chestIterator.next();
                    ((RequestQuery) ((Qn) chestChildren.t).t).child(chestEntry.key.name);
                    dashboardFragment.items.add((ChestModel) ModelMapper.convert(ChestModel.class, IndexedEntry.from(chestEntry.node).node.getValue()));
                }
            }
        }
        dashboardFragment.adapter = new ChestAdapter(dashboardFragment.items, dashboardFragment.K());
        dashboardFragment.recyclerView.setAdapter(dashboardFragment.adapter);
        // The progress indicator is hidden as GONE (8) once the adapter is set.
        dashboardFragment.progressIndicator.setVisibility(8);
        dashboardFragment.adapter.notifyDataSetChanged();
    }
}
