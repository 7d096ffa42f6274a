/*
 * Runs the settings screen as a j0.l_2 subclass. It binds six switches to "settingsPreferences",
 * lists the installed Custom Tabs browsers with their labels, shows the chosen browser's icon and
 * the version name, and wires each row to a SettingsClickListener by action code. It also holds
 * the loaded redeem codes and the listener for the "Lucky Spin/Codes" query; onResume passes that
 * listener to b, while onPause and onDestroy pass it to e. RedeemCodeWatcher and
 * SettingsClickListener read and write its public fields directly, and showRewardDialog builds the
 * popup shown after a successful redeem.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

import java.util.ArrayList;
import java.util.Objects;

public class SettingsFragment extends j0.l_2 {

    /**
     * Preference keys for the switches; loadSwitchStates reads them and supplies each switch's
     * default.
     */
    public final String offlineSwitchKey = "offlineSwitch";
    public final String cacheSwitchKey = "cacheSwitch";
    public final String animationSwitchKey = "animationSwitch";
    public final String ingredientSwitchKey = "ingredientSwitch";
    public final String islandSwitchKey = "islandSwitch";
    public final String videoSwitchKey = "videoSwitch";
    public String[] browserPackages;
    /**
     * CodeModel entries; null until assigned, which SettingsClickListener treats as not loaded,
     * unlike an empty list.
     */
    public ArrayList codes;
    /**
     * Last redeemed code, refreshed from prefs each time the redeem dialog opens; starts empty.
     */
    public String redeemedCode = "";
    /**
     * Parallel to browserPackages: entry i is the label of package i, or "Unknown" when that
     * package can't be found.
     */
    public String[] browserLabels;
    public SwitchMaterial videoSwitch;
    public SwitchMaterial cacheSwitch;
    public SwitchMaterial ingredientSwitch;
    public SwitchMaterial animationSwitch;
    public SwitchMaterial islandSwitch;
    public SwitchMaterial offlineSwitch;
    public TaskDispatcher codesListener;
    public j4.c_2 codesQuery;
    public SharedPreferences prefs;
    public ImageView browserLogo;
    /**
     * One editor shared by this class and RedeemCodeWatcher; each writer calls apply after its
     * puts.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final View onCreateView(LayoutInflater li, ViewGroup vg, Bundle savedInstanceState) {
        View view = li.inflate(R.layout.fragment_settings, vg, false);

        View helpView = view.findViewById(R.id.settings_actions);
        View helpView2 = view.findViewById(R.id.settings_browser_prefs);
        ConstraintLayout helpView3 = view.findViewById(R.id.settings_privacy);
        ConstraintLayout helpView4 = view.findViewById(R.id.settings_terms);
        ConstraintLayout helpView5 = view.findViewById(R.id.settings_suggestion);
        ConstraintLayout helpView6 = view.findViewById(R.id.settings_spin);
        ConstraintLayout helpView7 = view.findViewById(R.id.settings_disclaimer);
        ConstraintLayout helpView8 = view.findViewById(R.id.settings_version);
        ConstraintLayout helpView9 = view.findViewById(R.id.settings_creative);
        ImageView helpView10 = view.findViewById(R.id.header_image_view);
        ImageView helpView11 = view.findViewById(R.id.creative_image_view);
        ImageView helpView12 = view.findViewById(R.id.copyright_image_view);
        TextView helpView13 = view.findViewById(R.id.version_text_view);


        helpView10.setImageResource(R.drawable.bei_a_logo2);
        browserLogo = helpView2.findViewById(R.id.open_close_image_view);
        cacheSwitch = helpView.findViewById(R.id.cache_expiry_switch);
        offlineSwitch = helpView.findViewById(R.id.offline_mode_switch);
        animationSwitch = helpView.findViewById(R.id.item_animation_switch);
        ingredientSwitch = helpView2.findViewById(R.id.background_harvest_switch);
        islandSwitch = helpView2.findViewById(R.id.acquire_island_switch);
        videoSwitch = helpView2.findViewById(R.id.open_tutorial_switch);

        // This private file holds the switch states, the custom tab browser choice, the reward
        // totals and the last redeemed code.
        prefs = K().getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The saved states are shown before the listeners are set, so loading them writes nothing.
        loadSwitchStates();
        // Action codes do not follow the layout order: cache is 0, island 1, video 2, offline 3,
        // animation 4, ingredient 5.
        cacheSwitch.setOnCheckedChangeListener(
        new SettingsToggleListener(this, 0)
        );
        offlineSwitch.setOnCheckedChangeListener(
        new SettingsToggleListener(this, 3)
        );
        animationSwitch.setOnCheckedChangeListener(
        new SettingsToggleListener(this, 4)
        );
        ingredientSwitch.setOnCheckedChangeListener(
        new SettingsToggleListener(this, 5)
        );
        islandSwitch.setOnCheckedChangeListener(
        new SettingsToggleListener(this, 1)
        );
        videoSwitch.setOnCheckedChangeListener(
        new SettingsToggleListener(this, 2)
        );

        // Query for Lucky Spin/Codes; the listener built next is handed to it only in onResume.
        codesQuery = j4.e_2.b().c().c("Lucky Spin").c("Codes");
        codesListener = new TaskDispatcher(this, 5);

        ArrayList<String> labels = new ArrayList<>();
        browserPackages = new String[AppUtility.getCustomTabsPackages(K()).size()];
        // toArray fills the sized array when it is big enough; if this second result is longer, a
        // new array is returned and stored instead.
        browserPackages = (String[]) AppUtility.getCustomTabsPackages(K()).toArray(browserPackages);
        for (String packageName : browserPackages) {
            PackageManager pm = K().getPackageManager();
            String label;
            try {
                // A package that can't be found gets "Unknown", so labels keeps the same length
                // and order as browserPackages.
                ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                label = (String) pm.getApplicationLabel(ai);
            } catch (PackageManager.NameNotFoundException e) {
                Log.d("BrowserLabels", "getBrowserLabel: " + e);
                label = "Unknown";
            }
            labels.add(label);
        }
        browserLabels = new String[labels.size()];
        browserLabels = labels.toArray(browserLabels);

        // A stored choice wins. With "Default", the Custom Tabs package is used; without one, it
        // falls back to whichever app resolves a plain http view intent, or to "Unknown" if none
        // does.
        String storedBrowser = prefs.getString("customTabKey", "Default");
        String browserToSet;
        if (Objects.equals(storedBrowser, "Default")) {
            if (AppUtility.getCustomTabsPackage(K()) == null) {
                Intent defaultBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
                ResolveInfo defaultBrowserInfo = K().getPackageManager().resolveActivity(defaultBrowserIntent, 0);
                browserToSet = defaultBrowserInfo != null ? defaultBrowserInfo.activityInfo.packageName : "Unknown";
            } else browserToSet = AppUtility.getCustomTabsPackage(K());
        } else browserToSet = prefs.getString("customTabKey", "Default");

        V(browserToSet);
        Context context = K();
        // Starts with the bare prefix, so a failed lookup still shows the text, just without a
        // version.
        String versionText = "Beia Master \u2022 Version ";
        try {
            versionText = "Beia Master \u2022 Version "
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("VersionError", "getVersion: " + e);
        }
        helpView13.setText(versionText);
        // Codes map by number only, not by meaning: the header image opens the redeem dialog (3)
        // and the spin row opens the store listing (2).
        helpView9.setOnClickListener(new SettingsClickListener(this, 0));
        helpView12.setOnClickListener(new SettingsClickListener(this, 1));
        helpView6.setOnClickListener(new SettingsClickListener(this, 2));
        helpView10.setOnClickListener(new SettingsClickListener(this, 3));
        helpView11.setOnClickListener(new SettingsClickListener(this, 4));
        helpView7.setOnClickListener(new SettingsClickListener(this, 5));
        helpView8.setOnClickListener(new SettingsClickListener(this, 6));
        helpView3.setOnClickListener(new SettingsClickListener(this, 7));
        helpView4.setOnClickListener(new SettingsClickListener(this, 8));
        helpView5.setOnClickListener(new SettingsClickListener(this, 9));

        return view;
    }

    public final void onDestroy() {
        super.onDestroy();
        // Repeats the e call made in onPause.
        codesQuery.e(codesListener);
    }

    public final void onPause() {
        super.onPause();
        codesQuery.e(codesListener);
    }

    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, since onPause passes the listener to e each time it
        // is left.
        codesQuery.b(codesListener);
    }

    public final void onCreate(Bundle b) {
        super.onCreate(b);
        S();
    }

    public final void onStart() {
        super.onStart();
        // When w0 and its window exist, the window is sized -1 by -1, the MATCH_PARENT value, so
        // it fills the screen both ways.
        if (this.w0 != null && this.w0.getWindow() != null) {
            this.w0.getWindow().setLayout(-1, -1);
        }
    }


    /**
     * Shows the given package's icon in browserLogo; a name that can't be found, such as
     * "Unknown", leaves the current image and is only logged.
     */
    public final void V(String pack) {
        try {
            Drawable appIcon = K().getPackageManager().getApplicationIcon(pack);
            browserLogo.setImageDrawable(appIcon);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("BrowserLabels", "setBrowserLogo: " + e);
        }
    }

    /**
     * Defaults when nothing is stored: offline, animation, cache and island on; ingredient and
     * video off.
     */
    public final void loadSwitchStates() {
        offlineSwitch.setChecked(prefs.getBoolean(offlineSwitchKey, true));
        animationSwitch.setChecked(prefs.getBoolean(animationSwitchKey, true));
        cacheSwitch.setChecked(prefs.getBoolean(cacheSwitchKey, true));
        ingredientSwitch.setChecked(prefs.getBoolean(ingredientSwitchKey, false));
        islandSwitch.setChecked(prefs.getBoolean(islandSwitchKey, true));
        videoSwitch.setChecked(prefs.getBoolean(videoSwitchKey, false));
    }

    /**
     * The title is the reward name followed by the reward_title string, and the button reads
     * amount then name, so an amount of "30" with key "Tokens" shows "30 Tokens"; type is the
     * icon's drawable id.
     */
    public static void showRewardDialog(
    SettingsFragment settings, String key, String add, int type) {
        if (settings.a0 == null) settings.a0 = settings.C(null);
        View view = settings.a0.inflate(R.layout.lucky_reward_dialog, null, false);

        TextView titleTextView = view.findViewById(R.id.reward_title_text_view);
        TextView messageTextView = view.findViewById(R.id.reward_text_view);
        TextView footerTextView = view.findViewById(R.id.reward_footer_text_view);
        MaterialButton claimButton = view.findViewById(R.id.reward_claim_button);
        ImageView rewardIcon = view.findViewById(R.id.reward_image_view);

        titleTextView.setText(key.concat(settings.n(R.string.reward_title)));
        messageTextView.setText(R.string.reward_text);
        footerTextView.setText(R.string.reward_footer_text);
        claimButton.setText(add.concat(" ".concat(key)));
        rewardIcon.setImageResource(type);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings.K());
        builder.setBackground(ContextCompat.getDrawable(settings.K(), R.drawable.background_material));
        builder.setView(view);
        // Not cancelable, so back presses and outside taps don't close it; the claim button is the
        // way out.
        builder.setCancelable(false);
        builder.create();

        AlertDialog dialog = builder.show();

        // Attached after show, since the listener needs the dialog instance that show returns.
        claimButton.setOnClickListener(
        new com.google.android.material.datepicker.l_2(dialog, 8)
        );
    }
}
