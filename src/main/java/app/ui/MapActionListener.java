/*
 * Handles clicks for PinImageFragment, choosing the branch by action code. Code 0 looks up the
 * fragment tagged "seaMapViewFragment" and calls Q(false, false) on it. Any other code, when
 * online, starts a Firebase Storage call chain for the full map file. It then opens a
 * non-cancelable download dialog whose positive button passes control to DialogActionListener with
 * code 2.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

public final class MapActionListener implements View.OnClickListener {
    public final int action;
    public final PinImageFragment fragment;

    public MapActionListener(PinImageFragment pinImageFragment, int i) {
        this.action = i;
        this.fragment = pinImageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                j0.q_2 mapFragment = this.fragment.K().v().B("seaMapViewFragment");
                if (mapFragment != null) {
                    ((j0.l_2) mapFragment).Q(false, false);
                    return;
                }
                return;
            default:
                PinImageFragment pinImageFragment = this.fragment;
                if (!AppUtility.isInternetAvailable(pinImageFragment.K())) {
                    // When offline, the toast is shown and the method returns before any storage
                    // call or dialog.
                    Toast.makeText(pinImageFragment.K(), 2131820613, 0).show();
                    return;
                }
                // The path works out to "islands/resources/Full Map.webp". The chain is started
                // before the dialog is shown, whether or not the user later taps Download, and f
                // registers an h_2 built on the fragment with code 3.
                com.google.firebase.storage.FirebaseStorage.a().c().a("islands/resources/" + ("Full Map" + ".webp")).b()
                        .f(new com.google.firebase.storage.h_2(pinImageFragment, 3));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(pinImageFragment.K());
                builder.setTitle("Download Full Beia Map");
                builder.setIcon(R.drawable.ic_download);
                builder.setBackground(ContextCompat.getDrawable(pinImageFragment.K(), R.drawable.dialog_background));
                builder.setCancelable(false);
                builder.setMessage(R.string.download_ad_message);
                // Code 2 selects the PinImageFragment branch, which downloads from the fragment's
                // imageUrl.
                DialogActionListener downloadListener = new DialogActionListener(pinImageFragment, 2);
                builder.setPositiveButton(R.string.action_download, downloadListener);
                builder.setNegativeButton(R.string.action_cancel, null);
                builder.create().show();
                return;
        }
    }
}
