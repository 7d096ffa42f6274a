package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.velrirel.beiamaster.CreatureDetailsFragment;
import com.velrirel.beiamaster.Util.AppUtility;

/**
 * action 0 handles the close action. Any other value offers the thumbnail download for the
 * creature.
 */
public final class CreatureActionListener implements View.OnClickListener {
    public final int action;
    public final CreatureDetailsFragment fragment;

    public CreatureActionListener(CreatureDetailsFragment creatureDetailsFragment, int i) {
        this.action = i;
        this.fragment = creatureDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The fragment under tag "creatureDetailsFragment" must be a
                // CreatureDetailsFragment, or the cast throws ClassCastException.
                j0.q_2 detailsFragment = this.fragment.K().v().B("creatureDetailsFragment");
                if (detailsFragment != null) {
                    ((CreatureDetailsFragment) detailsFragment).Q(false, false);
                    return;
                }
                return;
            default:
                CreatureDetailsFragment creatureDetailsFragment = this.fragment;
                // When offline, only a toast is shown and no dialog opens.
                if (!AppUtility.isInternetAvailable(creatureDetailsFragment.K())) {
                    Toast.makeText(creatureDetailsFragment.K(), 2131820606, 0).show();
                    return;
                }
                e3.b_2 builder = new e3.b_2(creatureDetailsFragment.K());
                // The title is that string, a space, the creature name, then " Thumbnail", as in
                // "<text> Kraken Thumbnail".
                String title = new StringBuilder().append(creatureDetailsFragment.K().getString(2131820603))
                        .append(" ").append(creatureDetailsFragment.CreatureName).append(" Thumbnail").toString();
                i.b_2 params = (i.b_2) builder.s;
                params.e = title;
                params.c = 2131165400;
                builder.t = ContextCompat.getDrawable(creatureDetailsFragment.K(), 2131165349);
                params.n = false;
                params.g = params.a.getText(2131820604);
                // DialogActionListener action 0 reads CreatureName and CreatureImageKey from this
                // fragment.
                DialogActionListener downloadListener = new DialogActionListener(creatureDetailsFragment, 0);
                params.h = params.a.getText(2131820603);
                params.i = downloadListener;
                params.j = params.a.getText(2131820587);
                params.k = null;
                builder.h().show();
                return;
        }
    }
}
