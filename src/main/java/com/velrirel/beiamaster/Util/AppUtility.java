/*
 * Static helpers shared across screens: settings flags and reward counters in the
 * "settingsPreferences" store, JSON-backed cauldron and recipe lists, opening links in a custom
 * tab or through intents, sharing and e-mail, and the remove-ads billing flow. For billing,
 * showRemoveAdsDialog builds the static billingClient and then calls startBillingConnection.
 * handlePurchase later reuses that same static client, so it must run after the dialog has set it.
 * Several launch helpers end in addReward, which reads and rewrites a counter in the same store
 * that setAdStatus and openCustomTab also write to.
 */
package com.velrirel.beiamaster.Util;

import C3.m_2;

import N2.x0_2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.RecipeModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.YoutubeActivity;

import f1.i_2;
import f1.j;
import f1.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

public abstract class AppUtility {
    /**
     * Assigned only by showRemoveAdsDialog, with a new instance each time it runs;
     * startBillingConnection and handlePurchase read it without a null check.
     */
    public static f1.a_2 billingClient;
    /**
     * Last package chosen by getCustomTabsPackage; it is kept between calls, so when several
     * candidates exist but none is recognised, the earlier value is returned again.
     */
    public static String browserPackage;


    /**
     * A true value makes showRemoveAdsDialog disable the remove-ads button. apply() updates the
     * in-memory preferences at once and writes to disk asynchronously.
     */
    public static void setAdStatus(final Context context, final boolean status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("adStatus", status);
        editor.apply();
    }


    /**
     * A missing key counts as enabled, so a fresh install animates.
     */
    public static boolean isAnimationEnabled(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("animationSwitch", true);
    }


    /**
     * The animation resource is loaded even when animations are off; only starting it depends on
     * the setting.
     */
    public static void playAnimation(final Context context, final View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.recyl_fade_in);
        if (isAnimationEnabled(context)) {
            view.startAnimation(animation);
        }
    }


    /**
     * Requires a validated network, not just a connected one. No active network gives null
     * capabilities and so false. A null ConnectivityManager throws NullPointerException from
     * requireNonNull.
     */
    public static boolean isInternetAvailable(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Objects.requireNonNull(connectivityManager);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    // Connects the billing client and reports the setup result to the dialog's listener
    public static void startBillingConnection(final MaterialButton btnRemoveAds, final Context context, final i.d_2 alertDialog) {
        // Reads the static client, so showRemoveAdsDialog must have assigned it first; otherwise
        // the first call on client throws NullPointerException.
        f1.a_2 client = billingClient;
        // Every path that does not bind the service ends by passing a result to setupListener.y,
        // which was built with the button, context and dialog.
        B3.f_2 setupListener = new B3.f_2(btnRemoveAds, context, alertDialog, 19);
        P0.b_2 result;
        // An already valid connection skips setup and reports l_2.i straight away.
        if (client.a()) {
            o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.g(j.b(6));
            result = l_2.i;
        } else {
            // errorCode records which check failed: 39 when the bind is refused, 40 when the
            // service is not in the Play Store package, and 41 when nothing resolves. It stays 1
            // if the first match has no serviceInfo.
            int errorCode = 1;
            B0_2 logEntry;
            // Per its log message, state 1 means a connection is already in progress, so a repeat
            // call is answered with l_2.d and no second bind is started.
            if (client.a == 1) {
                o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                result = l_2.d;
                logEntry = j.a(37, 6, result);
            } else if (client.a != 3) {
                // The state is set to 1 before binding, so a call arriving meanwhile takes the
                // branch above instead of binding twice.
                client.a = 1;
                o_2.d("BillingClient", "Starting in-app billing setup.");
                // The connection object is built with setupListener and stored on the client;
                // after a successful bind, that object rather than this method delivers the setup
                // result.
                client.h = new i_2(client, setupListener);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                // Only the first resolved service is checked. It must belong to the Play Store
                // package and have a class name before an explicit component intent is bound.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            Intent bindIntent = new Intent(serviceIntent);
                            bindIntent.setComponent(new ComponentName(packageName, className));
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true return leaves the method
                            // without calling setupListener.y, because the result arrives through
                            // client.h.
                            if (client.e.bindService(bindIntent, client.h, 1)) {
                                o_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            o_2.e("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                // Every failed setup resets the state to 0, so a later call can try again.
                client.a = 0;
                o_2.d("BillingClient", "Billing service unavailable on device.");
                result = l_2.c;
                logEntry = j.a(errorCode, 6, result);
            } else {
                // Per its log message, state 3 means this instance is closed. A new client is
                // needed, and showRemoveAdsDialog creates one on each call.
                o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = l_2.j;
                logEntry = j.a(38, 6, result);
            }
            // Failure paths log their entry on the client before the listener hears the result.
            client.f(logEntry);
        }
        setupListener.y(result);
    }



    /**
     * Saves into the public Downloads folder under fileName1 + fileName2, for example "guide" and
     * ".pdf" give "guide.pdf". Wi-Fi or mobile data may be used, and a notification is shown when
     * the download completes.
     */
    public static void downloadFile(final Context context, final String fileName1, final String fileName2, final String url) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName1+fileName2);

        // A missing DownloadManager throws here, before anything is queued or rewarded.
        Objects.requireNonNull(downloadManager);
        downloadManager.enqueue(request);
        // The Tickets reward is rolled as soon as the download is queued, not when it finishes.
        addReward(context,"Tickets");
    }


    public static void sendEmail(final String emailAddress, final String subject, final String emailText, final String chooserTitle, final Context context) {
        // The ACTION_SEND intent carries the address, subject and text, while its mailto selector
        // limits the chooser to apps that handle e-mail. Any exception, such as no matching app,
        // ends in a toast.
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));

            final Intent gmail = new Intent(Intent.ACTION_SEND);
            gmail.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
            gmail.putExtra(Intent.EXTRA_SUBJECT, subject);
            gmail.putExtra(Intent.EXTRA_TEXT, emailText);
            gmail.setSelector(emailIntent);
            context.startActivity(Intent.createChooser(gmail, chooserTitle));

        } catch (final Exception e) {
            Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A bitmap drawable is returned as it is, and a vector is drawn at its intrinsic size into a
     * new ARGB_8888 bitmap. Any other drawable type throws IllegalArgumentException, which openUrl
     * catches.
     */
    public static Bitmap getCloseButtonBitmap(final Context context) {
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.custom_tabs_back_icon);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        } else {
            throw new IllegalArgumentException("Unable to convert to bitmap");
        }
    }


    /**
     * Picks the custom tabs package, stores it in browserPackage and returns it. With no
     * candidates the result is null, and with one it is that package. With several, the default
     * http handler wins if it supports custom tabs and no resolved handler is specialised;
     * otherwise the first hit in a fixed preference list is used.
     */
    public static String getCustomTabsPackage(final Context context) {
        ArrayList<String> customTabsPackages = getCustomTabsPackages(context);
        PackageManager packageManager = context.getPackageManager();
        // The URL only probes which apps handle plain web links; it is never opened.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(intent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }
        if (customTabsPackages.isEmpty()) {
            browserPackage = null;
        } else if (customTabsPackages.size() == 1) {
            browserPackage = customTabsPackages.get(0);
        } else {
            if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                // A default handler with specialized intent filters is not taken as the browser
                boolean hasSpecializedHandler = false;
                try {
                    // GET_RESOLVED_FILTER fills in info.filter, which this check needs. A handler
                    // counts as specialised when its filter names both data authorities and data
                    // paths. Any handler in the list can set the flag, not only the default one.
                    List<ResolveInfo> resolvedActivityList = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                    if (resolvedActivityList.size() != 0) {
                        for (ResolveInfo info : resolvedActivityList) {
                            IntentFilter filter = info.filter;
                            if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && info.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // A failed query is logged and treated as if no handler were specialised.
                    Log.e("TAG", "Runtime exception while getting specialized handlers");
                }

                if (!hasSpecializedHandler && customTabsPackages.contains(defaultViewHandlerPackageName)) {
                    browserPackage = defaultViewHandlerPackageName;
                    return browserPackage;
                }
            }

            // Fallback order when the default handler is not used; if none of these packages is
            // present, browserPackage keeps its value from an earlier call, which may be null.
            if (customTabsPackages.contains("com.android.chrome")) {
                browserPackage = "com.android.chrome";
            } else if (customTabsPackages.contains("com.microsoft.emmx")) {
                browserPackage = "com.microsoft.emmx";
            } else if (customTabsPackages.contains("com.elrond.maiar")) {
                browserPackage = "com.elrond.maiar";
            } else if (customTabsPackages.contains("org.mozilla.firefox")) {
                browserPackage = "org.mozilla.firefox";
            } else if (customTabsPackages.contains("com.chrome.beta")) {
                browserPackage = "com.chrome.beta";
            } else if (customTabsPackages.contains("com.chrome.dev")) {
                browserPackage = "com.chrome.dev";
            } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                browserPackage = "com.google.android.apps.chrome";
            }
        }

        return browserPackage;
    }


    /**
     * Keeps each http VIEW handler whose package also resolves the custom tabs service action.
     * MATCH_ALL widens the query beyond default handlers, and a package is added once per matching
     * activity, so it can appear more than once.
     */
    public static ArrayList<String> getCustomTabsPackages(final Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);

        ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                Log.d("TAG", "getSupportedTabs: " + info.activityInfo.packageName);
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        return packagesSupportingCustomTabs;
    }


    /**
     * A null context is not alive, and an Activity is alive until it is finishing or destroyed.
     * Any other context, such as the application, always counts as alive.
     */
    public static boolean isActivityAlive(final Context context) {
        if (context == null) {
            return false;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }


    /**
     * YoutubeActivity receives the id in the "videoId" extra and opens with slide animations; a
     * Tokens reward is rolled afterwards.
     */
    public static void openYoutubeVideo(final Context context, final String videoId) {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
        addReward(context,"Tokens");
    }


    /**
     * Each list is stored as one JSON array under "myJson" in its own preferences file. An empty
     * or missing value gives a new empty ArrayList; otherwise Gson parses it with the type from
     * AppUtility$2. saveCauldron and removeCauldron change the returned list in place before
     * writing it back.
     */
    public static List<CauldronModel> getCauldronList(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("cauldronPreferences", Context.MODE_PRIVATE);
        Gson jsonHelper = new Gson();
        String json = sharedPreferences.getString("myJson", "");
        return json.isEmpty() ? new ArrayList<>() : jsonHelper.fromJson(json, new AppUtility$2().getType());
    }


    /**
     * Same layout as getCauldronList, stored in "recipePreferences" and parsed with the type from
     * AppUtility$3.
     */
    public static List<RecipeModel> getRecipeList(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("recipePreferences", Context.MODE_PRIVATE);
        Gson jsonHelper = new Gson();
        String json = sharedPreferences.getString("myJson", "");
        return json.isEmpty() ? new ArrayList<>() : jsonHelper.fromJson(json, new AppUtility$3().getType());
    }


    /**
     * The "customTabKey" setting pins the browser package. While it is "Default", detection runs
     * and a non-null result is saved, so later calls skip detection. A null result shows a toast
     * and launches with no package set. The intent comes from customTabsIntent.s and the start
     * options from t_3.
     */
    public static void openCustomTab(final Context context, final jp customTabsIntent, final Uri uri) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        final String savedPackage = sharedPreferences.getString("customTabKey", "Default");
        final Intent tabIntent = (Intent) customTabsIntent.s;

        if (savedPackage.equals("Default")) {
            final String packageName = getCustomTabsPackage(context);
            if (packageName == null ) {
                Toast.makeText(context, "Default Browser", Toast.LENGTH_SHORT).show();
            } else {
                editor.putString("customTabKey", packageName);
                editor.apply();
                tabIntent.setPackage(packageName);
            }
        } else {
            tabIntent.setPackage(savedPackage);
        }

        tabIntent.setData(uri);
        context.startActivity(tabIntent, (Bundle) customTabsIntent.t_3);
    }


    public static void openUrl(final Context context, final String siteUrl) {
        try {
            // OR-ing with 0xff000000 forces full opacity, for example 0x00336699 becomes
            // 0xff336699.
            final int toolbarColor = ContextCompat.getColor(context, R.color.dark_colorPrimary) | 0xff000000;
            final Intent defaultIntent = new Intent(Intent.ACTION_VIEW);
            final SparseArray<Bundle> paramsSparseArray = new SparseArray<>();
            final Bundle colorParamsBundle = new Bundle();
            colorParamsBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            paramsSparseArray.put(1, colorParamsBundle);
            defaultIntent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", getCloseButtonBitmap(context));
            defaultIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // Exit animations travel as an intent extra, while transitionBundle holds the enter
            // animation and is later used as the start options.
            defaultIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
            final Bundle transitionBundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
            if (!defaultIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                final Bundle sessionBundle = new Bundle();
                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                defaultIntent.putExtras(sessionBundle);
            }
            defaultIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            defaultIntent.putExtras(new Bundle());
            final Bundle colorSchemeBundle = new Bundle();
            colorSchemeBundle.putSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", paramsSparseArray);
            defaultIntent.putExtras(colorSchemeBundle);
            defaultIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // The intent and transition bundle passed in here are read back in openCustomTab
            // through the s and t_3 fields.
            final jp customTabsIntent = new jp(23, defaultIntent, transitionBundle, false);
            final Intent tabIntent = (Intent) customTabsIntent.s;
            final Intent keepAliveIntent = new Intent();
            final String packageName = context.getPackageName();
            final String keepAliveClassName = KeepAliveService.class.getCanonicalName();
            Objects.requireNonNull(keepAliveClassName);
            // The keep-alive extra names this app's KeepAliveService by its package and canonical
            // class name.
            tabIntent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", keepAliveIntent.setClassName(packageName, keepAliveClassName));

            // Any failure, including the exception from getCloseButtonBitmap or having no activity
            // to launch, lands in the catch below, and then no reward is rolled.
            openCustomTab(context, customTabsIntent, Uri.parse(siteUrl));
            addReward(context,"Tokens");
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
        }
    }


    public static void openMessenger(final i.g_2 activity) {
        // Tries the app-specific URI scheme first and falls back to the web link; the toast
        // appears only when both launches throw.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/100000000000000")));
        } catch (Exception pageError) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/examplepage")));
            } catch (Exception appError) {
                Toast.makeText(activity, "No Messenger Installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * When "adStatus" is already true, the button is disabled and relabelled, and no billing work
     * starts. Otherwise a new billingClient replaces any earlier one, with a
     * PurchaseUpdateListener for updates. startBillingConnection then gets the button and dialog,
     * so the setup result can act on them.
     */
    public static void showRemoveAdsDialog(final Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_layout_dialog, null, false);
        MaterialButton btnRemoveAds = (MaterialButton) dialogView.findViewById(R.id.btnRemoveAds);
        e3.b_2 dialogBuilder = new e3.b_2(context);
        dialogBuilder.t = ContextCompat.getDrawable(context, R.drawable.mm_icon1);
        i.b_2 dialogParams = (i.b_2) dialogBuilder.s;
        dialogParams.t = dialogView;
        dialogParams.n = true;
        i.d_2 alertDialog = dialogBuilder.o();

        boolean isChecked = context.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE).getBoolean("adStatus", false);

        if (isChecked) {
            btnRemoveAds.setText(R.string.no_ads);
            btnRemoveAds.setEnabled(false);
        } else {
            d4.a_2 billingParams = new d4.a_2(4);
            PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(context);
            billingClient = new f1.a_2(billingParams, context, purchaseListener);
           startBillingConnection(btnRemoveAds, context, alertDialog);
        }

    }


    /**
     * Loads the whole list, appends the model and writes the full array back. No duplicate check
     * is made, so saving twice stores two entries, and removeCauldron later deletes both when
     * their names match.
     */
    public static void saveCauldron(final Context context, final CauldronModel cauldronModel) {
        Gson jsonHelper = new Gson();
        SharedPreferences.Editor editor = context.getSharedPreferences("cauldronPreferences", Context.MODE_PRIVATE).edit();
        List<CauldronModel> cauldronModelList = getCauldronList(context);
        cauldronModelList.add(cauldronModel);
        editor.putString("myJson", jsonHelper.toJson(cauldronModelList));
        editor.apply();
    }


    /**
     * Same read, append and rewrite pattern as saveCauldron, applied to the recipe list.
     */
    public static void saveRecipe(final Context context, final RecipeModel recipeModel) {
        Gson jsonHelper = new Gson();
        SharedPreferences.Editor editor = context.getSharedPreferences("recipePreferences", Context.MODE_PRIVATE).edit();
        List<RecipeModel> recipeModelList  = getRecipeList(context);
        recipeModelList.add(recipeModel);
        editor.putString("myJson", jsonHelper.toJson(recipeModelList));
        editor.apply();
    }


    // Removes every saved cauldron whose name matches the given one
    public static void removeCauldron(final Context context, final CauldronModel cauldronModel) {
        Gson jsonHelper = new Gson();
        SharedPreferences.Editor editor = context.getSharedPreferences("cauldronPreferences", Context.MODE_PRIVATE).edit();
        List<CauldronModel> cauldronModelList = getCauldronList(context);
        // Objects.equals treats two null names as equal, so a model without a name removes every
        // saved entry that also lacks one.
        cauldronModelList.removeIf(saved -> Objects.equals(saved.getName(), cauldronModel.getName()));
        editor.putString("myJson", jsonHelper.toJson(cauldronModelList));
        editor.apply();
    }


    // Removes every saved recipe whose name matches the given one
    public static void removeRecipe(final Context context, final RecipeModel recipeModel) {
        Gson jsonHelper = new Gson();
        SharedPreferences.Editor editor = context.getSharedPreferences("recipePreferences", Context.MODE_PRIVATE).edit();
        List<RecipeModel> recipeModelList = getRecipeList(context);
        // As with cauldrons, a null name matches and removes every saved recipe whose name is also
        // null.
        recipeModelList.removeIf(saved -> Objects.equals(saved.getName(), recipeModel.getName()));
        editor.putString("myJson", jsonHelper.toJson(recipeModelList));
        editor.apply();
    }


    // Shares the app's store page through the chooser
    public static void shareApp(final Context context) {
        // The store link is built from this app's package name, so it follows the installed
        // application id.
        final String textToShare = "Check out Beia Master:\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        context.startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }


    // Opens the developer's page in the store app, else on the web
    public static void openMoreApps(final Context context) {
        try {
            // When nothing handles the market: scheme, startActivity throws and the https page is
            // tried next.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Velrirel")));
        } catch (Exception storeError) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Velrirel")));
            } catch (Exception webError) {
                Toast.makeText(context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * For example, title T and link L give "Check this out: T", a blank line, L, a blank line and
     * the signature line. The Tokens reward is rolled once the chooser starts, whether or not
     * anything is shared.
     */
    public static void shareText(final Context context, final String title, final String link) {
        final String textToShare = "Check this out: " + title + "\n\n" + link + "\n\nShared from Beia Master";
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        context.startActivity(Intent.createChooser(shareIntent, "Share Via"));
        addReward(context,"Tokens");
    }


    /**
     * Looks for one fixed package among the launcher activities, compared without regard to case,
     * and starts its launcher component in a new task, which also works from a context that is not
     * an Activity. If the package is absent or any step throws, the error toast is shown instead.
     */
    public static void launchGame(final Context context) {
        try {
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);

            for (final ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo.packageName.equalsIgnoreCase("com.herogame.gplay.magicminecraft.mmorpg")) {
                    final ActivityInfo activityInfo = resolveInfo.activityInfo;
                    final String packageName = activityInfo.packageName;
                    final String className = activityInfo.name;
                    final Intent specificIntent = new Intent(Intent.ACTION_MAIN);
                    specificIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    specificIntent.setComponent(new ComponentName(packageName, className));
                    specificIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(specificIntent);
                    return;
                }
            }

            Toast.makeText(context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
        }
    }


    // Adds a random reward to the stored count with a 30% chance
    public static void addReward(final Context context, final String adType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Tickets win 1 to 3 and Tokens win 1 to 10 through nextInt(n) + 1; any other adType gets
        // 0. Math.random() lies in [0, 1), so a value at or below 0.3 wins.
        final int reward = Math.random() <= 0.3 ? (adType.equals("Tickets") ? new Random().nextInt(3) + 1 : (adType.equals("Tokens") ? new Random().nextInt(10) + 1 : 0)) : 0;

        // The counter is written even when the reward is 0, so the key is created on first use.
        // For example, 5 stored Tokens and a roll of 7 give 12.
        editor.putInt(adType, sharedPreferences.getInt(adType, 0) + reward);
        editor.apply();
    }



    /**
     * Handles one purchase update. A purchase that is not pending and not yet acknowledged is
     * acknowledged through the static billingClient. An acknowledged one sets the ad flag, and a
     * pending one only shows a message. Every path ends with a toast.
     */
    public static void handlePurchase(final Purchase purchase, final Context context) {
        // A stored purchase state of 4 means the purchase is still pending
        final int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        final JSONObject purchaseJson = purchase.c;
        final String successMessage;

        if (purchaseState == 1) {
            // A missing "acknowledged" field counts as acknowledged, so such a purchase sets the
            // ad flag at once.
            if (!purchaseJson.optBoolean("acknowledged", true)) {
                // The token is read from "token", falling back to "purchaseToken".
                final String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                final m_2 acknowledgeParams = new m_2(8);
                acknowledgeParams.s = purchaseToken;
                // This is the client that showRemoveAdsDialog created, so that dialog must have
                // run earlier in this process.
                final f1.a_2 client = billingClient;
                final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(context);

                // The checks run in order: client state, empty token, client.l, then the call to
                // client.e. Each failure logs an entry on the client and calls purchaseListener.b.
                if (!client.a()) {
                    client.f(j.a(2, 3, l_2.j));
                    purchaseListener.b();
                } else if (TextUtils.isEmpty(acknowledgeParams.s)) {
                    o_2.e("BillingClient", "Please provide a valid purchase token.");
                    client.f(j.a(26, 3, l_2.g));
                    purchaseListener.b();
                } else if (!client.l) {
                    client.f(j.a(27, 3, l_2.b));
                    purchaseListener.b();
                } else if (client.e(new x0_2(client, acknowledgeParams, purchaseListener, 4), 30000L, new Ze(client, 24, purchaseListener), client.b()) == null) {
                    client.f(j.a(25, 3, client.d()));
                    purchaseListener.b();
                }
            } else {
                setAdStatus(context, true);
            }
            // "Purchase Complete" is shown as soon as the purchase is not pending, before any
            // acknowledgement finishes; on the acknowledgement path this method does not set the
            // ad flag itself.
            successMessage = "Purchase Complete";
        } else if (purchaseJson.optInt("purchaseState", 1) != 4) {
            setAdStatus(context, false);
            successMessage = "Purchase Error";
        } else {
            successMessage = "Verifying Payment";
        }

        Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
    }

}
