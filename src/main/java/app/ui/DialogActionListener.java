/*
 * Handles dialog button clicks for four screens, chosen by the action code: 0 for a creature
 * details fragment, 1 for an IslandDialog, 2 for a PinImageFragment, and any other value for a
 * SettingsFragment. The first three follow one pattern. If the screen holds a Tc instance, b is
 * called on it with a CallbackDispatcher (codes 15, 17 or 20) and the method returns. Otherwise a
 * download starts only when the "adStatus" preference is true, and a toast reports which way it
 * went. The settings branch uses the clicked index to pick a browser package, passes it to V and
 * stores it under "customTabKey".
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.callback.CallbackDispatcher;

import com.google.android.gms.internal.ads.Tc;
import com.velrirel.beiamaster.CreatureDetailsFragment;
import com.velrirel.beiamaster.Util.AppUtility;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * The field is typed as j0.l_2 and cast in each branch, so the action code and the fragment's
     * class must match, or the cast throws ClassCastException.
     */
    public final j0.l_2 fragment;

    public DialogActionListener(j0.l_2 dialogFragment, int action) {
        this.action = action;
        this.fragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                CreatureDetailsFragment creatureDetailsFragment = (CreatureDetailsFragment) this.fragment;
                Tc creatureAd = creatureDetailsFragment.rewardedAd;
                if (creatureAd != null) {
                    creatureAd.b(creatureDetailsFragment.K(), new CallbackDispatcher(creatureDetailsFragment, 15));
                    return;
                }
                // The message starts as one string resource and is switched to another only when
                // the download is actually started, so the toast tells the two outcomes apart.
                int creatureMessage = 2131820606;
                // getBoolean defaults to false, so an adStatus that was never stored means no
                // download.
                if (creatureDetailsFragment.settingsP.getBoolean("adStatus", false)) {
                    AppUtility.downloadFile(creatureDetailsFragment.K(), creatureDetailsFragment.CreatureName, ".webp", creatureDetailsFragment.CreatureImageKey);
                    creatureMessage = 2131820650;
                }
                Toast.makeText(creatureDetailsFragment.K(), creatureMessage, 0).show();
                return;
            case 1:
                IslandDialog islandDialog = (IslandDialog) this.fragment;
                Tc islandAd = islandDialog.adLoader;
                if (islandAd != null) {
                    islandAd.b(islandDialog.K(), new CallbackDispatcher(islandDialog, 17));
                    return;
                }
                int islandMessage = 2131820606;
                if (islandDialog.prefs.getBoolean("adStatus", false)) {
                    i.g_2 activity;
                    String fileName;
                    String fileUrl;
                    // Both branches use mapName as the file name and differ only in the URL:
                    // backupLink when showDetails is set, imageUrl otherwise.
                    if (islandDialog.showDetails) {
                        activity = islandDialog.K();
                        fileName = islandDialog.mapName;
                        fileUrl = islandDialog.backupLink;
                    } else {
                        activity = islandDialog.K();
                        fileName = islandDialog.mapName;
                        fileUrl = islandDialog.imageUrl;
                    }
                    AppUtility.downloadFile(activity, fileName, ".webp", fileUrl);
                    islandMessage = 2131820650;
                }
                Toast.makeText(islandDialog.K(), islandMessage, 0).show();
                return;
            case 2:
                PinImageFragment pinImageFragment = (PinImageFragment) this.fragment;
                Tc mapAd = pinImageFragment.rewardedAd;
                if (mapAd != null) {
                    mapAd.b(pinImageFragment.K(), new CallbackDispatcher(pinImageFragment, 20));
                    return;
                }
                int mapMessage = 2131820606;
                if (pinImageFragment.preferences.getBoolean("adStatus", false)) {
                    // The file name is the fixed "Full Map", the same name MapActionListener puts
                    // into its storage path.
                    AppUtility.downloadFile(pinImageFragment.K(), "Full Map", ".webp", pinImageFragment.imageUrl);
                    mapMessage = 2131820650;
                }
                Toast.makeText(pinImageFragment.K(), mapMessage, 0).show();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                // which is the index of the chosen list item, so browserPackages needs an entry
                // for every item shown, or the array access throws.
                settingsFragment.V(settingsFragment.browserPackages[which]);
                settingsFragment.prefsEditor.putString("customTabKey", settingsFragment.browserPackages[which]);
                // Without apply, the putString edit would not be saved.
                settingsFragment.prefsEditor.apply();
                return;
        }
    }
}
