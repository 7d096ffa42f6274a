/*
 * Checks a redeem code as the user types in the lucky spin dialog. Once the input reaches five
 * characters it scans the codes loaded in SettingsFragment for one contained in the text. A match
 * that is neither already redeemed nor out of uses credits its reward amount to SharedPreferences
 * and shows the reward dialog. It then starts a transaction on that code's count node, saves the
 * code and dismisses the dialog.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.Wt;
import com.google.android.material.textfield.TextInputEditText;
import com.velrirel.beiamaster.Model.CodeModel;
import com.velrirel.beiamaster.R;

public final class RedeemCodeWatcher implements TextWatcher {
    public final SettingsFragment settings;
    public final TextInputEditText codeInput;
    public final AlertDialog dialog;

    public RedeemCodeWatcher(
    SettingsFragment settings, TextInputEditText codeInput, AlertDialog dialog) {
        this.settings = settings;
        this.codeInput = codeInput;
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Shorter input is ignored, so nothing is checked or flagged until five characters are
        // typed.
        if (s.length() >= 5) {
            // A null or empty list shows the load-failure toast instead of any field error.
            if (settings.codes == null || settings.codes.isEmpty()) {
                Toast.makeText(
                settings.K(), settings.K().getString(R.string.failed_to_load_items), Toast.LENGTH_SHORT
                ).show();
            } else for (int i1 = 0; i1 < settings.codes.size(); i1++) {
                CodeModel model = (CodeModel) settings.codes.get(i1);
                // Matching is by containment, so extra characters around a valid code still count:
                // "xABCDE" matches the code "ABCDE".
                if (s.toString().contains(model.getCode())) {
                    // redeemedCode holds only the single code saved under "Code" when the dialog
                    // opened, so only that last redeemed code is rejected here.
                    if (settings.redeemedCode.contains(model.getCode()))
                        codeInput.setError("Already redeemed");
                     else if (model.getCount() != null && Integer.parseInt(model.getCount()) < 1)
                        codeInput.setError("Code fully redeemed");
                     else {
                        // Only "Tokens" and "Tickets" are credited; any other reward maps to an
                        // empty key, matches no case and goes straight on to the count
                        // transaction.
                        String key = model.getReward().equals("Tokens") ? "Tokens"
                        : model.getReward().equals("Tickets") ? "Tickets" : "";

                        switch (key) {
                            case "Tokens": {
                                SettingsFragment.showRewardDialog(
                                settings, model.getReward(), model.getAmount(), R.drawable.ic_coin
                                );
                                // Adds the amount to the stored total, starting from 0 when none
                                // is saved: 120 stored plus an amount of "30" saves 150.
                                settings.prefsEditor.putInt(
                                key, settings.prefs.getInt(key, 0) + Integer.parseInt(
                                model.getAmount()
                                )
                                );
                                settings.prefsEditor.apply();
                                break;
                            }
                            case "Tickets": {
                                SettingsFragment.showRewardDialog(
                                settings, model.getReward(), model.getAmount(), R.drawable.ic_ticket
                                );
                                settings.prefsEditor.putInt(
                                key, settings.prefs.getInt(key, 0) + Integer.parseInt(
                                model.getAmount()
                                )
                                );
                                settings.prefsEditor.apply();

                                break;
                            }
                        }
                        // Runs a transaction on the "count" node of this code under "Lucky Spin/Codes"
                        j4.e_2 database = j4.e_2.b();
                        database.a();
                        r4.l_2.b("Lucky Spin");
                        o4.f_2 spinPath = new o4.f_2("Lucky Spin");
                        o4.i_2 repo = database.c;
                        t4.f_2 defaultParams = t4.f_2.i;
                        if (spinPath.isEmpty()) {
                            r4.l_2.b("Codes");
                        } else {
                            r4.l_2.a("Codes");
                        }
                        o4.f_2 codesPath = spinPath.i(new o4.f_2("Codes"));
                        // The child key is the loop index i1 as a string, so the list position
                        // decides which node is touched: the third code (i1 = 2) targets
                        // Codes/2/count.
                        j4.c_2 countRef = new j4.c_2(repo, codesPath).c(String.valueOf(i1)).c("count");
                        TaskDispatcher transactionHandler = new TaskDispatcher(countRef, 6);
                        Wt transactionRunner = new Wt(17, countRef, transactionHandler, false);
                        o4.f_2 countPath = countRef.b;
                        t4.f_2 countParams = countRef.c;
                        t4.g_2 querySpec = new t4.g_2(countPath, countParams);
                        o4.i_2 countRepo = countRef.a_3;
                        countRef.a(new o4.w_2(countRepo, transactionRunner, querySpec));
                        // Saved under "Code", which SettingsClickListener reads back into
                        // redeemedCode the next time the dialog opens.
                        settings.prefsEditor.putString("Code", model.getCode());
                        settings.prefsEditor.apply();
                        dialog.dismiss();
                    }
                    // Stops scanning at the first contained code, whether or not it was accepted,
                    // so any error set for it stays visible.
                    return;
                } else codeInput.setError("Invalid code");
            }
        }
    }
}
