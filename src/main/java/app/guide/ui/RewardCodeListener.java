/*
 * Receives a result whose A() value is read as a decimal count. When the count is at least 1, it
 * spends one, builds a reward code, charges tokenCost, records the win and locks the dialog;
 * otherwise it shows a toast and dismisses the dialog. The decremented count goes back out through
 * spinCounter. State is shared through SharedPreferences: the code embeds the Spins, Tokens,
 * Tickets and Ads counters, and Tokens and History are rewritten through prefsEditor. The error
 * path c does nothing.
 */
package app.guide.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.Qn;
import com.google.android.material.button.MaterialButton;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import java.security.SecureRandom;
import java.util.Random;

public final class RewardCodeListener implements j4.j
{
    public final TrackerAdapter rewardAdapter;
    public final AlertDialog dialog;
    public final Context context;
    public final String imageUrl;
    public final ImageView imageView;
    public final j4.c_2 spinCounter;
    public final MaterialButton codeButton;
    public final SharedPreferences userPrefs;
    public final SharedPreferences rewardPrefs;
    public final String prizeName;
    public final SharedPreferences.Editor prefsEditor;
    /**
     * Amount subtracted from the stored Tokens value each time a code is issued.
     */
    public final int tokenCost;
    public final TextView statusText;
    public final TextView messageText;

    public RewardCodeListener(TrackerAdapter rewardAdapter,
                              Context context,
                              AlertDialog dialog,
                              String imageUrl,
                              ImageView imageView,
                              j4.c_2 spinCounter,
                              MaterialButton codeButton,
                              SharedPreferences userPrefs,
                              SharedPreferences rewardPrefs,
                              String prizeName,
                              SharedPreferences.Editor prefsEditor,
                              int tokenCost,
                              TextView statusText,
                              TextView messageText)
    {
        this.rewardAdapter = rewardAdapter;
        this.context = context;
        this.dialog = dialog;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
        this.spinCounter = spinCounter;
        this.codeButton = codeButton;
        this.userPrefs = userPrefs;
        this.rewardPrefs = rewardPrefs;
        this.prizeName = prizeName;
        this.prefsEditor = prefsEditor;
        this.tokenCost = tokenCost;
        this.statusText = statusText;
        this.messageText = messageText;
    }

    @Override
    public void e(Qn result)
    {
        // A null value ends the callback with no UI change; a non-numeric string makes parseInt
        // throw NumberFormatException.
        if (result.A() == null) return;

        String countRaw = result.A().toString();
        int spins = Integer.parseInt(countRaw);

        if (spins >= 1)
        {
            // The image loads only while AppUtility reports the activity alive and the dialog is
            // still showing. A callback that arrives after dismissal skips Glide but still issues
            // the code and updates the preferences.
            if (AppUtility.isActivityAlive(context) && dialog.isShowing())
            {
                GlideRequest request = ((GlideRequests) Glide.with(context)).load(imageUrl);
                request.thumbnail(0.2F);
                request.F().into(imageView);
            }

            // Passes the count minus one as a string, so "3" becomes "2". The value is parsed
            // again from countRaw instead of reusing spins.
            spinCounter.f(String.valueOf(Integer.parseInt(countRaw) - 1));

            // Each letters[rng.nextInt(26)] picks one of the 26 uppercase letters uniformly, using
            // SecureRandom.
            Random rng = new SecureRandom();
            char[] letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

            int spinsCount = userPrefs.getInt("Spins", 0);
            int tokenCount = rewardPrefs.getInt("Tokens", 0);
            int ticketCount = rewardPrefs.getInt("Tickets", 0);
            int adCount = rewardPrefs.getInt("Ads", 0);

            // Code mixes the prize name's first and last letter, the counters and random letters
            String prefix = "SWP-";
            // The code is built as SWP-, then the first and last characters of prizeName, the
            // Spins count and a letter, then three dash-separated groups. With prizeName "Gem",
            // Spins 2, Tokens 40, Tickets 0 and Ads 5, the result looks like
            // SWP-Gm2X-QR40B-KL0D-5TZ. A one-character name uses that character twice; an empty
            // name makes charAt throw.
            String code = prefix + prizeName.charAt(0) + prizeName.charAt(prizeName.length() - 1)
                    + spinsCount + letters[rng.nextInt(26)]
                    + "-" + letters[rng.nextInt(26)] + letters[rng.nextInt(26)] + tokenCount + letters[rng.nextInt(26)]
                    + "-" + letters[rng.nextInt(26)] + letters[rng.nextInt(26)] + ticketCount + letters[rng.nextInt(26)]
                    + "-" + adCount + letters[rng.nextInt(26)] + letters[rng.nextInt(26)];

            // Uppercasing only changes lowercase letters from prizeName, so Gm becomes GM; the
            // rest is already uppercase letters, digits or dashes.
            codeButton.setText(code.toUpperCase());

            // Tokens is read from rewardPrefs again rather than reusing tokenCount, and the write
            // lands only when apply runs below.
            prefsEditor.putInt("Tokens", rewardPrefs.getInt("Tokens", 0) - tokenCost);
            // The new entry is prepended, so History lists the newest win first. Each line is a
            // marker, the prize name and the uppercased code taken from the button.
            prefsEditor.putString("History",
                    "\u27bc " + prizeName + " - " + codeButton.getText().toString() +
                            "\n" + rewardPrefs.getString("History",""));
            // apply saves both edits together: the in-memory preferences update at once, and the
            // disk write happens in the background.
            prefsEditor.apply();

            statusText.setText(R.string.dialog_you_won);

            String message = context.getString(R.string.dialog_congrats) +
                    userPrefs.getString("User", "Adventurer") +
                    " on obtaining " + prizeName +
                    context.getString(R.string.dialog_reward_codes);

            messageText.setText(message);
            // Once a code is shown, the dialog can no longer be closed with back or an outside
            // tap.
            dialog.setCancelable(false);
        }
        else
        {
            // A count below 1 issues no code and closes the dialog.
            Toast.makeText(context, "No Available Reward", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    @Override
    public void c(j4.a_2 error) {}
}
