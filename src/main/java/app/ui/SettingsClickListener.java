/*
 * Routes clicks from the settings screen's rows by an action code fixed at construction. The
 * branches open a browser chooser, act on the fragment tagged "settingsFragment", or open the
 * store listing with a web fallback. Others open the redeem code dialog or hand off to AppUtility
 * for sharing, more apps, email and web pages. The redeem branch pairs with
 * SettingsDismissListener: it passes codesListener to codesQuery.e before showing the dialog, and
 * the dismiss listener passes it back to b.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 8 have their own cases and every other value opens the
     * disclaimer page.
     */
    public final int action;
    public final SettingsFragment settings;

    public SettingsClickListener(SettingsFragment settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // browserPackages is filled in onCreateView from the Custom Tabs packages; an
                // empty array means there is nothing to offer.
                if (settings.browserPackages.length == 0) {
                    Toast.makeText(
                    settings.K(), "No Supported Browser", Toast.LENGTH_SHORT
                    ).show();
                } else {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings.K());
                    builder.setBackground(ContextCompat.getDrawable(settings.K(), R.drawable.background_material));

                    builder.setCancelable(true);
                    builder.setNegativeButton("Cancel", null);
                    builder.setTitle("Choose Preferred Browser");
                    // The items come from browserLabels, built in the same order as
                    // browserPackages, so a picked index lines up with a package;
                    // DialogActionListener mode 3 receives the pick.
                    builder.setItems(settings.browserLabels, new DialogActionListener(settings, 3));
                    builder.create();
                    builder.show();
                }
                break;
            }
            case 1: {
                // Found by tag rather than using settings itself; nothing happens if no fragment
                // carries that tag.
                j0.q_2 fragment = settings.K().v().B("settingsFragment");
                if (fragment != null) {
                    ((SettingsFragment) fragment).Q(false, false);
                }
                break;
            }
            case 2: {
                // Tries the store app's market scheme first; if no activity handles it, the
                // ActivityNotFoundException branch opens the web store page for the same package
                // name.
                Uri uri = Uri.parse("market://details?id=" + settings.K().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store activity out of the history stack once left, and
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as a task of its own.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                );
                try {
                    settings.P(intent);
                } catch (ActivityNotFoundException e) {
                    settings.P(new Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "http://play.google.com/store/apps/details?id=" + settings.K()
                                .getPackageName()
                            )
                    ));
                }
                break;
            }
            case 3: {
                // A null list means the codes never loaded and gets its own toast; a loaded but
                // empty list, like a missing connection, falls through to the offline toast.
                if (settings.codes == null) {
                    Toast.makeText(
                    settings.K(), settings.K().getString(R.string.codes_not_loaded_toast), Toast.LENGTH_SHORT
                    ).show();
                } else if (AppUtility.isInternetAvailable(settings.K()) && settings.codes != null && !settings.codes
                .isEmpty()) {
                    // Passes codesListener to e before the dialog opens; SettingsDismissListener
                    // returns it to b on dismiss, the same pairing onPause and onResume use.
                    settings.codesQuery.e(settings.codesListener);
                    // Reads the last saved code so RedeemCodeWatcher can reject it; it is the
                    // empty string when nothing has been redeemed.
                    settings.redeemedCode = settings.prefs.getString("Code", "");
                    View dialogView;
                    TextInputEditText codeEditText;
                    if (settings.a0 == null) settings.a0 = settings.C(null);
                    dialogView = settings.a0.inflate(R.layout.lucky_spin_dialog, null, false);
                    codeEditText = dialogView.findViewById(R.id.mainTextInputEditText);
                    codeEditText.requestFocus();
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings.K());
                    builder.setBackground(ContextCompat.getDrawable(settings.K(), R.drawable.background_material));
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    builder.create();
                    // Set before show, so every way of closing, including the watcher's dismiss
                    // after a redeem, reaches the listener.
                    builder.setOnDismissListener(new SettingsDismissListener(settings));
                    AlertDialog dialog = builder.show();
                    // The watcher needs the shown dialog in order to dismiss it, so it is attached
                    // only after show returns it.
                    codeEditText.addTextChangedListener(
                    new RedeemCodeWatcher(settings, codeEditText, dialog)
                    );
                } else Toast.makeText(
                settings.K(), settings.K().getString(R.string.offline_toast), Toast.LENGTH_SHORT
                ).show();
                break;
            }
            case 4: {
                AppUtility.shareApp(settings.K());
                break;
            }
            case 5: {
                AppUtility.openMoreApps(settings.K());
                break;
            }
            case 6: {
                AppUtility.sendEmail(
                "feedback@mail.example", "App Suggestion",
                "I've got an idea that may improve the app...", "Send Email", settings.K()
                );
                break;
            }
            case 7: {
                AppUtility.openUrl(settings.K(), "https://pages.example/index.html");
                break;
            }
            case 8: {
                AppUtility.openUrl(settings.K(), "https://pages.example/terms.html");
                break;
            }
            default: {
                AppUtility.openUrl(settings.K(), "https://pages.example/disclaimer.html");
                break;
            }
        }
    }
}
