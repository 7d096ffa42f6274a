/*
 * Handles every HomeFragment button through one class: kind, fixed at construction, picks the
 * branch in onClick. Each branch reads or writes the fragment's fields and its settingsPrefs and
 * settingsEditor. The spin branch depends on the prize adapter that SpinDataListener sets and on
 * the ticket count kept under "Tickets".
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

import java.util.Random;

/**
 * HomeFragment's buttons: 2 the profile name (edit dialog), 3 back to the hub, 4 earn tokens
 * (token reward dialog), 5 earn tickets, 6 spin (one ticket for a draw among the prizes), 7
 * refresh the prizes, 8 and 9 the game's (Utopia: Origin) community on Twitch and on Reddit.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public MenuClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 2: {
                // The server choices come from the database; until they arrive there is no dialog.
                if (fragment.serverNames == null) {
                    Toast.makeText(fragment.K(), R.string.process_data, Toast.LENGTH_SHORT).show();
                    return;
                }
                // This is reached only once serverNames is set, so showEditDialog is never called
                // with it null from here.
                fragment.showEditDialog();
                return;
            }
            case 3: {
                j0.a_2 transaction = new j0.a_2(fragment.l());
                transaction.i(new HomeFragment2(), "home_fragment");
                transaction.e(false);
                return;
            }
            case 4: {
                // nextInt(10) + 1 gives 1 to 10, so the dialog shows a value such as "7" and never
                // "0".
                fragment.showTokenReward(R.string.reward_title, String.valueOf(new Random().nextInt(10) + 1));
                return;
            }
            case 5: {
                AppUtility.addReward(fragment.K(), "Tickets");
                // The label is read back from settingsPrefs after addReward rather than adding one
                // here, so it shows the stored count.
                fragment.ticketsView.setText(String.valueOf(fragment.settingsPrefs.getInt("Tickets", 0)));
                return;
            }
            case 6: {
                int tickets = fragment.settingsPrefs.getInt("Tickets", 0);
                // The prize check comes before the ticket check, so a spin with no prizes loaded
                // never spends a ticket.
                if (fragment.adapter == null || fragment.adapter.getItemCount() == 0) {
                    Toast.makeText(fragment.K(), R.string.process_data, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tickets < 1) {
                    Toast.makeText(fragment.K(), "Not enough tickets", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The ticket is spent and the label updated before the draw; with 3 tickets, both
                // the stored count and the label become 2.
                fragment.settingsEditor.putInt("Tickets", tickets - 1);
                fragment.settingsEditor.apply();
                fragment.ticketsView.setText(String.valueOf(tickets - 1));
                // The draw lands on one prize row, which is scrolled into view; the spin itself
                // pays out like a watched ad.
                fragment.selectedIndex = new Random().nextInt(fragment.adapter.getItemCount());
                // selectedIndex runs from 0 to count - 1, for example 0 to 3 with four prizes, so
                // the scroll target always exists.
                fragment.recyclerView.smoothScrollToPosition(fragment.selectedIndex);
                AppUtility.addReward(fragment.K(), "Tokens");
                fragment.tokensView.setText(String.valueOf(fragment.settingsPrefs.getInt("Tokens", 0)));
                return;
            }
            case 7: {
                // The indicator is shown here and hidden again by SpinDataListener when the prize
                // node answers.
                fragment.progressIndicator.setVisibility(View.VISIBLE);
                SpinDataListener.resubscribe(fragment);
                return;
            }
            case 8: {
                AppUtility.openUrl(fragment.K(), "https://www.twitch.tv/search?term=Utopia%20Origin");
                return;
            }
            default: {
                // Every kind other than 2 to 8 lands here, not only 9.
                AppUtility.openUrl(fragment.K(), "https://www.reddit.com/search/?q=Utopia%20Origin");
            }
        }
    }
}
