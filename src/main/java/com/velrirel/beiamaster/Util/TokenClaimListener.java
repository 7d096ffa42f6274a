/*
 * Handles a tap on the reward button by adding the reward to the stored token total, updating the
 * fragment's counter and closing the dialog.
 */
package com.velrirel.beiamaster.Util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.HomeFragment;

/**
 * The claim button of the token reward dialog. kind 1 adds the reward to the stored Tokens,
 * refreshes the token count and closes the dialog; it is the only kind created.
 */
public final class TokenClaimListener implements View.OnClickListener {

    public final int kind;
    public final HomeFragment fragment;
    public final String tokenReward;
    public final AlertDialog dialog;

    public TokenClaimListener(HomeFragment fragment, String tokenReward, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.tokenReward = tokenReward;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every kind value takes the default branch, so kind does not change the outcome.
        switch (this.kind) {
            default: {
                // The reward text is trimmed before parsing, so " 5" added to a stored 10 gives
                // 15; a non-numeric reward throws NumberFormatException before anything is saved.
                int tokens = fragment.settingsPrefs.getInt("Tokens", 0) + Integer.parseInt(tokenReward.trim());
                fragment.settingsEditor.putInt("Tokens", tokens);
                fragment.settingsEditor.apply();
                // The label shows the computed sum rather than a value read back from the
                // preferences.
                fragment.tokensView.setText(String.valueOf(tokens));
                dialog.dismiss();
            }
        }
    }
}
