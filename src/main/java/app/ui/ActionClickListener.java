package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

/**
 * kind 0 closes the "imageViewFragment" dialog if it exists. Any other kind asks to confirm a map
 * download.
 */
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
                j0.q_2 imageFragment = this.fragment.K().v().B("imageViewFragment");
                // If no fragment has that tag, the click does nothing.
                if (imageFragment != null) {
                    ((j0.l_2) imageFragment).Q(false, false);
                }
                return;
            }
            default: {
                IslandDialog fragment = this.fragment;
                // Offline, only a toast is shown and no dialog opens.
                if (AppUtility.isInternetAvailable(fragment.K())) {
                    e3.b_2 builder = new e3.b_2(fragment.K());
                    // The title is built from mapName, so "Harbor" gives "Download Harbor".
                    String title = "Download " + fragment.mapName;
                    i.b_2 params = (i.b_2) builder.s;
                    params.e = title;
                    params.c = R.drawable.chat_bubble_description;
                    builder.t = ContextCompat.getDrawable(fragment.K(), 2131165349);
                    params.n = false;
                    params.g = params.a.getText(R.string.download_instruction);
                    // DialogActionListener kind 1 goes with params.h. The confirm-labelled button
                    // set through params.j has a null listener.
                    DialogActionListener listener = new DialogActionListener(fragment, 1);
                    params.h = params.a.getText(2131820603);
                    params.i = listener;
                    params.j = params.a.getText(R.string.confirm);
                    params.k = null;
                    builder.h().show();
                } else {
                    Toast.makeText(fragment.K(), R.string.connectivity_message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
