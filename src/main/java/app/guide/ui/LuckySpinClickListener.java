/*
 * Handles a dialog button with two outcomes, chosen by whether the button's text still equals
 * expectedText. If it matches and the stored token count meets requiredTokens, the handler builds
 * a query path from the stored server and prize index. It then hands that path a
 * RewardCodeListener, which receives the dialog, views and preferences. If the tokens fall short,
 * it shows a toast and dismisses the dialog. If the text differs, it copies the text and closes.
 * All state arrives through the constructor, and the TrackerAdapter owner is passed on to the
 * listener.
 */
package app.guide.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.Wt;
import com.google.android.material.button.MaterialButton;

public final class LuckySpinClickListener implements View.OnClickListener {

    public final Context context;
    public final AlertDialog dialog;
    public final String serverPath;
    public final int requiredTokens;
    public final int prizeAmount;
    public final ImageView imageView;
    public final String pathName;
    public final TextView titleView;
    public final TextView messageView;
    public final String expectedText;
    public final MaterialButton button;
    public final TrackerAdapter owner;

    public LuckySpinClickListener(TrackerAdapter owner, MaterialButton button, String expectedText, Context context, int requiredTokens, int prizeAmount, AlertDialog dialog, String serverPath, ImageView imageView, String pathName, TextView titleView, TextView messageView) {
        this.owner = owner;
        this.button = button;
        this.expectedText = expectedText;
        this.context = context;
        this.requiredTokens = requiredTokens;
        this.prizeAmount = prizeAmount;
        this.dialog = dialog;
        this.serverPath = serverPath;
        this.imageView = imageView;
        this.pathName = pathName;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    public void onClick(View v) {
        owner.getClass();
        MaterialButton button = (MaterialButton) this.button;
        CharSequence actualText = button.getText();
        String expectedText = this.expectedText;
        // Equal text takes the token path; any other text is treated as content to copy.
        boolean isSuccess = actualText.equals(expectedText);
        String toastMessage;
        Context context = this.context;
        AlertDialog dialog = this.dialog;
        if (isSuccess) {
            // Tokens are read from settingsPreferences and the server from userPreferences; both
            // files are opened before the token check.
            SharedPreferences sharedPreferences = context.getSharedPreferences("settingsPreferences", Context.MODE_PRIVATE);
            SharedPreferences userPrefs = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Tokens defaults to 0, so a missing key fails any positive requirement; a count equal
            // to requiredTokens is enough.
            int tokenCount = sharedPreferences.getInt("Tokens", 0);
            int requiredCount = this.requiredTokens;
            if (tokenCount >= requiredCount) {
                j4.e_2 dataClient = j4.e_2.b();
                dataClient.a();
                String prizePath = "Lucky Spin";
                r4.l_2.b(prizePath);
                o4.f_2 path = new o4.f_2("Lucky Spin");
                o4.i_2 db = dataClient.c;
                t4.f_2 rootQueryParams = t4.f_2.i;
                String serverPath = userPrefs.getString("Server", "");
                // A null server aborts with NullPointerException before any query is built, with
                // the message worded as for a child() path argument.
                if (serverPath == null) {
                    throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                }
                o4.f_2 server = new o4.f_2(serverPath);
                if (path.isEmpty()) {
                    r4.l_2.b(serverPath);
                } else {
                    r4.l_2.a(serverPath);
                }
                // The server segment is appended to the "Lucky Spin" path, giving the base that
                // the prize keys below hang from.
                o4.f_2 fullPath = path.i(server);
                j4.c_2 prizeQuery = new j4.c_2(db, fullPath);
                j4.c_2 amountQuery = prizeQuery.c("Prizes");
                String prizeValue = String.valueOf(this.prizeAmount);
                // Keyed by "Lucky Spin", the stored server, "Prizes", the prize's position (held in
                // prizeAmount) as text and "amount". The first prize gives the key "0".
                j4.c_2 finalQuery = amountQuery.c(prizeValue).c("amount");
                TextView titleView = this.titleView;
                TextView messageView = this.messageView;
                String serverPath1 = this.serverPath;
                ImageView imageView = this.imageView;
                String pathName = this.pathName;
                // The editor and required count are handed on uncommitted; this method writes
                // nothing to either preferences file itself.
                RewardCodeListener codeListener = new RewardCodeListener(owner, context, dialog, serverPath1, imageView, finalQuery, button, userPrefs, sharedPreferences, pathName, editor, requiredCount, titleView, messageView);
                Wt wt0 = new Wt(17, finalQuery, codeListener, false);
                o4.f_2 queryPath = finalQuery.b;
                t4.f_2 query = finalQuery.c;
                t4.g_2 indexedQuerySpec = new t4.g_2(queryPath, query);
                o4.i_2 repo = finalQuery.a_3;
                o4.w_2 event = new o4.w_2(repo, wt0, indexedQuerySpec);
                // The finished query receives an event wrapping the RewardCodeListener. The dialog
                // stays open here, and any result is handled by that listener.
                finalQuery.a(event);
            } else {
                // With too few tokens, a short toast appears and the dialog closes without any
                // query.
                toastMessage = "Not enough tokens";
                Toast toast = Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT);
                toast.show();
                dialog.dismiss();
            }
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence buttonText = button.getText();
            // Copies the button's current text as plain text, then confirms with a toast and
            // closes the dialog.
            ClipData clip = ClipData.newPlainText("", buttonText);
            clipboardManager.setPrimaryClip(clip);
            Toast toast = Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT);
            toast.show();
            dialog.dismiss();
        }
    }
}
