/*
 * Handles a click in one of two ways chosen by kind. Kind 0 looks up the fragment tagged
 * "imageViewFragment" through fragment.K().v().B() and calls Q(false, false) on it when the lookup
 * finds one. Every other kind first asks AppUtility whether the internet is available. If it is,
 * the click builds a non-cancelable download dialog whose positive button is handled by
 * DialogActionListener; if not, it shows a short connectivity toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

@SuppressWarnings({"all"})
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final IslandDialog fragment;

    public ActionClickListener(IslandDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // A null result means no fragment has that tag, and the click then does nothing.
                j0.q_2 imageFragment = this.fragment.K().v().B("imageViewFragment");
                if (imageFragment != null) {
                    ((j0.l_2) imageFragment).Q(false, false);
                }
                return;
            }
            default: {
                IslandDialog fragment = this.fragment;
                if (AppUtility.isInternetAvailable(fragment.K())) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.K());
                    // The title is plain concatenation, so a mapName of "Coral Reef" gives
                    // "Download Coral Reef" and a null mapName gives "Download null".
                    String title = "Download " + fragment.mapName;
                    builder.setTitle(title);
                    builder.setIcon(R.drawable.chat_bubble_description);
                    builder.setBackground(ContextCompat.getDrawable(fragment.K(), R.drawable.dialog_background));
                    // With cancel turned off, back presses and taps outside the dialog do not
                    // close it; only its two buttons do.
                    builder.setCancelable(false);
                    builder.setMessage(R.string.download_instruction);
                    // DialogActionListener kind 1 goes with the positive button. The confirm-labelled
                    // negative button has a null listener.
                    DialogActionListener listener = new DialogActionListener(fragment, 1);
                    builder.setPositiveButton(R.string.action_download, listener);
                    builder.setNegativeButton(R.string.confirm, null);
                    builder.create().show();
                } else {
                    // When offline, no dialog is built and only this toast appears.
                    Toast.makeText(fragment.K(), R.string.connectivity_message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
