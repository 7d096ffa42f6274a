/*
 * Handles clicks on two controls of a creature details screen, choosing the branch by the action
 * code fixed at construction. Code 0 looks up the fragment tagged "creatureDetailsFragment" and
 * calls Q(false, false) on it. Any other code first checks connectivity. When online, it builds a
 * non-cancelable download dialog whose positive button passes control to DialogActionListener with
 * code 0.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrirel.beiamaster.CreatureDetailsFragment;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

public final class CreatureActionListener implements View.OnClickListener {
    public final int action;
    public final CreatureDetailsFragment fragment;

    public CreatureActionListener(CreatureDetailsFragment creatureDetailsFragment, int i) {
        this.action = i;
        this.fragment = creatureDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 has its own case, so every other value, not just 1, takes the download path.
        switch (this.action) {
            case 0:
                j0.q_2 detailsFragment = this.fragment.K().v().B("creatureDetailsFragment");
                // B returns null when no fragment carries that tag, and then the click does
                // nothing.
                if (detailsFragment != null) {
                    ((CreatureDetailsFragment) detailsFragment).Q(false, false);
                    return;
                }
                return;
            default:
                CreatureDetailsFragment creatureDetailsFragment = this.fragment;
                // When offline, a short toast (duration 0) with a string resource is shown and no
                // dialog is built.
                if (!AppUtility.isInternetAvailable(creatureDetailsFragment.K())) {
                    Toast.makeText(creatureDetailsFragment.K(), 2131820606, 0).show();
                    return;
                }
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(creatureDetailsFragment.K());
                // The title is the localized download string, a space, the creature name and "
                // Thumbnail". For a CreatureName of "Kraken" it ends in "Kraken Thumbnail".
                String title = new StringBuilder().append(creatureDetailsFragment.K().getString(R.string.action_download))
                        .append(" ").append(creatureDetailsFragment.CreatureName).append(" Thumbnail").toString();
                builder.setTitle(title);
                builder.setIcon(R.drawable.ic_download);
                builder.setBackground(ContextCompat.getDrawable(creatureDetailsFragment.K(), R.drawable.dialog_background));
                // The dialog cannot be cancelled by back or an outside touch, so it closes only
                // through one of its two buttons.
                builder.setCancelable(false);
                builder.setMessage(R.string.download_ad_message);
                // DialogActionListener action 0 reads CreatureName and CreatureImageKey from this
                // fragment.
                DialogActionListener downloadListener = new DialogActionListener(creatureDetailsFragment, 0);
                builder.setPositiveButton(R.string.action_download, downloadListener);
                // A null listener means the negative button only dismisses the dialog.
                builder.setNegativeButton(R.string.action_cancel, null);
                builder.create().show();
                return;
        }
    }
}
