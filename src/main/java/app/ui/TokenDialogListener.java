/*
 * Handles the save tap of the profile dialog. For kind 1 it first checks the Tokens balance in
 * settingsPrefs against COST, then checks the three fields for errors or blanks, then deducts the
 * cost and updates the fragment's label. Every kind then hands the fields to
 * fragment.saveUserSettings. The Server value in userPrefs is read before and after that save, so
 * a server change is judged from what was actually stored, and only then is
 * SpinDataListener.resubscribe called.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The profile dialog's save button. kind 0 saves for free (no profile yet); kind 1 charges 1000
 * Tokens and saves only a valid profile. A new server moves the prize list to that server.
 */
public final class TokenDialogListener implements DialogInterface.OnClickListener {
    public static final int COST = 1000;

    public final HomeFragment fragment;
    public final TextInputEditText nameEdit;
    public final TextInputEditText levelEdit;
    public final MaterialAutoCompleteTextView serverView;
    public final int kind;

    public TokenDialogListener(HomeFragment fragment, TextInputEditText nameEdit, TextInputEditText levelEdit,
                               MaterialAutoCompleteTextView serverView, int kind) {
        this.fragment = fragment;
        this.nameEdit = nameEdit;
        this.levelEdit = levelEdit;
        this.serverView = serverView;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HomeFragment fragment = this.fragment;
        // Read before saving so the comparison below sees the old stored value, not the one the
        // save writes; an unset key reads as an empty string.
        String oldServer = fragment.userPrefs.getString("Server", "");
        if (kind == 1) {
            int tokens = fragment.settingsPrefs.getInt("Tokens", 0);
            // Example: with 999 tokens the save is refused and nothing is written; with exactly
            // 1000 it goes on and leaves 0.
            if (tokens < COST) {
                Toast.makeText(fragment.K(), "Not enough tokens", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean valid = nameEdit.getError() == null && levelEdit.getError() == null
                    && !String.valueOf(nameEdit.getText()).isEmpty() && !String.valueOf(levelEdit.getText()).isEmpty()
                    && !serverView.getText().toString().isEmpty();
            if (!valid) {
                Toast.makeText(fragment.K(), fragment.K().getString(com.velrirel.beiamaster.R.string.ok_message), Toast.LENGTH_SHORT).show();
                return;
            }
            // The deduction comes only after both checks pass, so a refused save never costs
            // tokens; apply() writes in the background while the label changes at once.
            fragment.settingsEditor.putInt("Tokens", tokens - COST);
            fragment.settingsEditor.apply();
            fragment.tokensView.setText(String.valueOf(tokens - COST));
        }
        fragment.saveUserSettings(nameEdit, levelEdit, serverView);
        String server = fragment.userPrefs.getString("Server", "");
        // An empty stored server never triggers a resubscribe, even when it differs from the old
        // one.
        if (!server.isEmpty() && !server.equals(oldServer)) {
            SpinDataListener.resubscribe(fragment);
        }
    }
}
