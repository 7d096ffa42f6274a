/*
 * On dismissal it passes the settings fragment's codesListener back to codesQuery.b, undoing the e
 * call made just before the redeem dialog was shown.
 */
package app.ui;

import android.content.DialogInterface;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsFragment settings;

    public SettingsDismissListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        settings.codesQuery.b(settings.codesListener);
    }

}
