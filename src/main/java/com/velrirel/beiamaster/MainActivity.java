/*
 * Runs the main screen: a ViewPager2 filled by MainPagerAdapter with swiping off, a TabLayout, and
 * a header whose image, title and empty view follow the selected index through updateEmptyState.
 * When online it gets a Play Core AppUpdateManager in onCreate and checks for updates there and on
 * each resume, and showUpdateSnackbar offers an INSTALL action. Unless the "adStatus" preference
 * is true, onCreate builds a billing client and each onResume runs a request on it whose outcome
 * goes to a PurchaseListener. onDestroy unregisters the update listener and, when "cacheSwitch" is
 * false, deletes the cache directory.
 */
package com.velrirel.beiamaster;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import N2.x0_2;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrirel.beiamaster.Util.AppUtility;

import app.ui.ClickHandler;
import app.ui.MainHost;
import app.ui.MenuClickListener2;
import app.ui.PurchaseListener;
import app.ui.RecipeHost;
import app.ui.TabSelectListener;
import app.ui.UpdateManagerRegistryCallback;
import app.ui.UpdateResultListener;

import app.guide.ui.GuideHost;
import app.guide.ui.MainPagerAdapter;

import f1.a_2;

import i.E_2;
import i.J_2;
import i.g_2;
import i.x_2;

import java.io.File;
import java.util.ArrayList;

import u3.j;
import u3.l_2;

import w3.f_2;

public class   MainActivity extends g_2 implements GuideHost, RecipeHost, MainHost {
    /**
     * Created in onCreate only while online; onResume and onDestroy skip their update steps while
     * it is null.
     */
    public AppUpdateManager updateManager;
    /**
     * Built in onCreate only when "adStatus" is false; while null, onResume skips the billing
     * request.
     */
    public a_2 billingClient;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public ImageView header_image;
    public TextView title_text;
    public View emptyView;
    public final int requestCode = 99;
    public final AppUpdateOptions taskQueue = AppUpdateOptions.defaultOptions(0);
    /**
     * Nothing in this class assigns it, and onDestroy unregisters it only once it is set.
     */
    public UpdateManagerRegistryCallback updateListener;
    /**
     * Restored in onCreate from the value onSaveInstanceState wrote, the pager's current item.
     */
    public int selectedTab;

    public static final int DEFAULT_TAB = 0;

    /**
     * Deletes depth first and stops at the first child that fails, returning false and leaving
     * later siblings untouched; a directory is deleted only after all its children. For a
     * directory holding a and b where a cannot be deleted, b is never tried and the directory
     * stays. A null path, or one that is neither file nor directory, returns false.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            // list() gives null on an I/O error; the children are then skipped and delete() on a
            // non-empty directory returns false.
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteRecursively(new File(file, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Indexes 1 and 3 hide the empty view and 2 and 4 show it; every other value, including 0 and
     * any out-of-range saved index, takes the default branch. Indexes 1 and 3 share one header
     * image and differ only in the title.
     */
    public final void updateEmptyState(int selected) {
        switch (selected) {
            case 1:
                emptyView.setVisibility(View.GONE);
                setHeader(2131165430, getString(2131820638));
                break;

            case 2:
                emptyView.setVisibility(View.VISIBLE);
                setHeader(2131165383, getString(2131820614));
                break;

            case 3:
                emptyView.setVisibility(View.GONE);
                setHeader(2131165430, getString(2131820598));
                break;

            case 4:
                emptyView.setVisibility(View.VISIBLE);
                setHeader(2131165407, getString(2131820596));
                break;

            default:
                emptyView.setVisibility(View.VISIBLE);
                setHeader(2131165404, getString(2131820624));
                break;
        }
    }

    public final void setHeader(int imageResource, String text) {
        title_text.setText(text);
        header_image.setImageResource(imageResource);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // True when "adStatus" is stored as true, which later skips building the billing client.
        boolean noAds = subscribe();

        if(AppUtility.isInternetAvailable(this)){
            // The application context is preferred, so the update manager does not hold this
            // activity; the activity is used only when no application context is returned. A
            // manager already set on the activity (a test's fake) is kept.
            AppUpdateManager instance = this.updateManager;
                if (instance == null) {
                    Context applicationContext = getApplicationContext();
                    instance = AppUpdateManagerFactory.create(applicationContext == null ? this : applicationContext);
                }
            this.updateManager = instance;
            // This check uses UpdateResultListener with code 1; onResume registers another with
            // code 0.
            instance.getAppUpdateInfo().addOnSuccessListener(new UpdateResultListener(this, 1));
        }


        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.main_header);
        ImageView hBtn = findViewById(R.id.header_Btn);

        // Installs the toolbar as the support action bar
        x_2 delegate = (x_2) u();
        // The whole setup runs only when delegate.A is an Activity; otherwise the toolbar is not
        // installed.
        if (delegate.A instanceof Activity) {
            delegate.A();
            J3.b_2 actionBar = delegate.F_3;
            if (actionBar instanceof J_2) {
                // A J_2 already in F_3 stops setup here; any other existing bar gets H() and is
                // cleared, and when a toolbar exists an E_2 built from it takes its place.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.G = null;
            if (actionBar != null) {
                actionBar.H();
            }
            delegate.F_3 = null;
            if (toolbar != null) {
                Object host = delegate.A;
                E_2 toolbarActionBar = new E_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.H, delegate.D);
                delegate.F_3 = toolbarActionBar;
                delegate.D.s = toolbarActionBar.g;
                // toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.D.s = null;
            }
            delegate.b();
        }

        // These lookups must come before the saved-state block below, since updateEmptyState
        // writes to emptyView, title_text and header_image.
        header_image = findViewById(R.id.header_image);
        emptyView = findViewById(R.id.empty_view_main);
        title_text = findViewById(R.id.header_text);

        tabLayout = findViewById(R.id.tablayout_main);
        viewPager = findViewById(R.id.viewpager2);

        // Restores the tab saved in onSaveInstanceState. An index outside the tab range passes a
        // null tab to selectTab, while updateEmptyState still receives the raw index.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("tabSelected", DEFAULT_TAB);
            TabLayout tabLayoutMain = tabLayout;
            f_2 tab = null;
            if (selectedTab >= 0 && selectedTab < tabLayoutMain.getTabCount()) {
                tab = new f_2(tabLayoutMain.getTabAt(selectedTab));
            }
            tabLayoutMain.selectTab(tab == null ? null : tab.tab);
            updateEmptyState(selectedTab);
        }

        MainPagerAdapter adapter = new MainPagerAdapter(v(), u);
        ViewPager2 viewPager = this.viewPager;
        viewPager.setAdapter(adapter);
        // With user input off, only code can change the current page.
        viewPager.setUserInputEnabled(false);
        TabLayout tablayout_main = this.tabLayout;
        TabSelectListener listener = new TabSelectListener(this);
        // contains uses TabSelectListener's equals, so the listener is added to the list from
        // w3.c_2.f0 only when no equal one is there.
        ArrayList arrayList = w3.c_2.f0(tablayout_main);
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
        }

        // MenuClickListener2 gets code 0 for the image and 1 for the button; showUpdateSnackbar
        // uses code 2 for INSTALL.
        header_image.setOnClickListener(new MenuClickListener2(this,0));
        hBtn.setOnClickListener(new MenuClickListener2(this,1));

        if (!noAds){
            PurchaseListener PurchasesUpdatedListener = new PurchaseListener(this);
            d4.a_2 params12 = new d4.a_2(4);
            AppUtility.billingClient = this.billingClient = new a_2(params12, this, PurchasesUpdatedListener);
        }


    }

    /**
     * Builds the snackbar step by step: it finds a parent view, inflates the layout chosen by the
     * theme attributes, sets the message, the INSTALL action and its colour, then hands a record
     * to the object from x4.e_2.c() under its lock.
     */
    public final void showUpdateSnackbar() {
        View findViewById = findViewById(android.R.id.content);
        int[] iArr = j.C;
        ViewGroup viewGroup = null;
        // Walks up from the content view: a CoordinatorLayout ends the walk at once, the content
        // FrameLayout ends it too, and any other FrameLayout is kept as a fallback while the walk
        // goes on. The start view has the content id, so a FrameLayout there is chosen
        // immediately.
        while (true) {
            if (findViewById instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) findViewById;
                break;
            }
            if ((findViewById instanceof FrameLayout)) {
                if (findViewById.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) findViewById;
                    break;
                } else {
                    viewGroup = (ViewGroup) findViewById;
                }
            }

            if (findViewById != null) {
                ViewParent parent = findViewById.getParent();
                findViewById = parent instanceof View ? (View) parent : null;
            } else {
                findViewById = null;
            }
            if (findViewById == null) {
                break;
            }
        }

        if (viewGroup == null) {
            // Reached only when neither the start view nor any ancestor is a CoordinatorLayout or
            // FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(j.C);
            // Both attributes from j.C must resolve for custom_snackbar; a missing one gives -1
            // and the default mtrl_layout_snackbar is inflated.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            SnackbarContentLayout viewA1 = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.mtrl_layout_snackbar : R.layout.custom_snackbar, viewGroup, false);
            j snackbar = new j(context, viewGroup, viewA1, viewA1);

            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");

            // With -2 here, the check below skips the timeout adjustment and -2 is the value that
            // reaches the queue.
            snackbar.k = -2;

            MenuClickListener2 menuListener = new MenuClickListener2(this, 2);
            String charSequence3 = "INSTALL";
            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            boolean isEmpty = TextUtils.isEmpty(charSequence3);
            u3.e_2 contentViewCallback = snackbar.t;
            // The label is a fixed non-empty string, so only the else branch runs and B becomes
            // true.
            if (isEmpty) {
                actionView.setVisibility(8);
                actionView.setOnClickListener((View.OnClickListener) null);
                snackbar.B = false;
            } else {
                snackbar.B = true;
                actionView.setVisibility(0);
                actionView.setText(charSequence3);
                actionView.setOnClickListener(new ClickHandler(snackbar, 10, menuListener));
            }

            int a = ContextCompat.getColor(this, R.color.guide_master);
            Button actionView2 = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            actionView2.setTextColor(a);

            x4.e_2 c = x4.e_2.c();
            int i = snackbar.k;
            // For values other than -2, API 29 and up asks snackbar.A for a recommended timeout
            // with flags 3, plus 4 when there is an action; below 29, touch exploration with an
            // action turns it into -2.
            if (i != -2) {int i2;
                if (Build.VERSION.SDK_INT >= 29) {
                    i2 = snackbar.A.getRecommendedTimeoutMillis(i, (snackbar.B ? 4 : 0) | 3);
                } else if (!snackbar.B || !snackbar.A.isTouchExplorationEnabled()) {
                    i2 = i;
                } else {
                    i2 = -2;
                }
                i = i2;
            }
            u3.e_2 callback = contentViewCallback;
            synchronized (c.a) {
                if (c.d(callback)) {
                    l_2 snackbarRecord = (l_2) c.c;
                    snackbarRecord.b = i;
                    ((Handler) c.b).removeCallbacksAndMessages(snackbarRecord);
                    c.g((l_2) c.c);
                } else {
                    l_2 snackbarRecord2 = (l_2) c.d;
                    // The record in c.d is reused when its a.get() returns this same callback, so
                    // showing again updates its value instead of adding a record.
                    if (snackbarRecord2 != null && callback != null && snackbarRecord2.a.get() == callback) {
                        ((l_2) c.d).b = i;
                    } else {
                        c.d = new l_2(i, callback);
                    }

                    l_2 snackbarRecord3 = (l_2) c.c;
                    if (snackbarRecord3 == null || !c.a(snackbarRecord3, 4)) {
                        c.c = null;
                        c.h();
                    }
                }
            }

        }
    }

    /**
     * Same key, file and false default as the check in CreatureDetailsFragment.onCreate.
     */
    private boolean subscribe() {
        SharedPreferences sharedPreferences2 = getSharedPreferences("settingsPreferences", MODE_PRIVATE);
        return sharedPreferences2.getBoolean("adStatus", false);
    }

    @Override
    public void onDestroy() {

        // Unregistering happens only when both the update manager and the listener exist, and
        // runs under the manager's lock.
        AppUpdateManager appUpdateManager = this.updateManager;
        if (appUpdateManager != null) {
            UpdateManagerRegistryCallback callback = this.updateListener;
            if (callback != null) {
                synchronized (appUpdateManager) {
                        appUpdateManager.unregisterListener(callback);
                    }}}

        SharedPreferences sharedPreferences2 = getSharedPreferences("settingsPreferences", MODE_PRIVATE);
        // Default true keeps the cache; only a stored false deletes it on destroy.
        boolean autoSwitch = sharedPreferences2.getBoolean("cacheSwitch", true);

        if (!autoSwitch) {
            try {
                // The boolean result is ignored, and exceptions from the file calls, such as
                // SecurityException, are only logged.
                deleteRecursively(getCacheDir());
            } catch (Exception e) {
                Log.d("Error", "deleteCache: " + e);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        a_2 billingClient1 = this.billingClient;
        if (billingClient1 != null) {
            PurchaseListener purchasesUpdatedListener = new PurchaseListener(this);
            a_2 billingClient = billingClient1;
            // When a() is false, f1.l_2.j is passed to f and straight to the listener with h_2.v,
            // and no request starts.
            if (!billingClient.a()) {
                    P0.b_2 billingResult = f1.l_2.j;
                    billingClient.f(f1.j.a(2, 9, billingResult));
                    com.google.android.gms.internal.play_billing.c_2 f = com.google.android.gms.internal.play_billing.e_2.s;
                    purchasesUpdatedListener.b(billingResult, h_2.v);
             } else if (TextUtils.isEmpty("inapp")) {
                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid product type.");
                    P0.b_2 billingResult2 = f1.l_2.e;
                    billingClient.f(f1.j.a(50, 9, billingResult2));
                    com.google.android.gms.internal.play_billing.c_2 f = com.google.android.gms.internal.play_billing.e_2.s;
                    purchasesUpdatedListener.b(billingResult2, h_2.v);
            } else {
                // e receives x0_2 and le, each built with the client and the listener, plus 30000L
                // and b(); a null return is reported like the not-ready case but with the result
                // from d().
                Object eVar = billingClient.e(new x0_2(billingClient, purchasesUpdatedListener), 30000L, new le(billingClient, 26, purchasesUpdatedListener), billingClient.b());
                if (eVar == null) {
                            P0.b_2 d = billingClient.d();
                            billingClient.f(f1.j.a(25, 9, d));
                            com.google.android.gms.internal.play_billing.c_2 f = com.google.android.gms.internal.play_billing.e_2.s;
                            purchasesUpdatedListener.b(d, h_2.v);
                        }
                    }
                }
        super.onResume();
        AppUpdateManager appUpdateManager = this.updateManager;
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateResultListener(this, 0));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager's current item under the key onCreate reads back.
        outState.putInt("tabSelected", viewPager.getCurrentItem());
    }
}
