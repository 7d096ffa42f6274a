/*
 * Handles clicks on the home screen's shortcuts, with the action code given at construction
 * choosing one of nine outcomes. These select the fourth tab of the activity, replace the content
 * with one of several fragments, or hand off to AppUtility to open a web page, the messenger or a
 * prefilled email. Every fragment switch builds a new j0.a_2 on fragment.l() and reuses the
 * "home_fragment" tag.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.velrirel.beiamaster.MainActivity;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

public final class NavigationClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    /**
     * Selects the branch in onClick; 0 to 7 have their own cases and any other value sends the
     * contribution email.
     */
    public final int action;

    public NavigationClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Case 0 reads recipeHost while cases 2 to 4 read mainHost; both are cast to
                // MainActivity, so the host must be one.
                MainActivity activity = ((MainActivity) fragment.recipeHost);
                activity.emptyView.setVisibility(View.GONE);
                // Tab index 3 is passed only when there are at least four tabs; with three tabs, 3
                // >= 3 holds and selectTab receives null.
                activity.tabLayout
                .selectTab(3 >= activity.tabLayout.getTabCount() ? null : activity.tabLayout.getTabAt(3));
                activity.setHeader(R.drawable.ic_back, activity.getString(R.string.title_cauldron));
                activity.updateEmptyState(3);
                break;
            }
            case 1: {
                // Only with a connection is the fragment replaced; offline the user gets a short
                // toast and the screen stays as it is.
                if (AppUtility.isInternetAvailable(fragment.K())) {
                    j0.G_2 manager = fragment.l();
                    j0.a_2 transaction = new j0.a_2(manager);
                    // The same "home_fragment" tag is used in cases 1 to 4, whatever fragment
                    // class is installed.
                    transaction.i(new HomeFragment(), "home_fragment");
                    transaction.e(false);
                } else Toast.makeText(
                fragment.K(), fragment.K().getString(R.string.offline_toast), Toast.LENGTH_SHORT
                ).show();
                break;
            }
            case 2: {
                ((MainActivity) fragment.mainHost).emptyView.setVisibility(View.GONE);
                j0.G_2 manager = fragment.l();
                j0.a_2 transaction = new j0.a_2(manager);
                transaction.i(new MusicFragment(), "home_fragment");
                transaction.e(false);
                break;
            }
            case 3: {
                ((MainActivity) fragment.mainHost).emptyView.setVisibility(View.GONE);
                j0.G_2 manager = fragment.l();
                j0.a_2 transaction = new j0.a_2(manager);
                transaction.i(new CauldronFragment(), "home_fragment");
                transaction.e(false);
                break;
            }
            case 4: {
                ((MainActivity) fragment.mainHost).emptyView.setVisibility(View.GONE);
                j0.G_2 manager = fragment.l();
                j0.a_2 transaction = new j0.a_2(manager);
                transaction.i(new SearchFragment(), "home_fragment");
                transaction.e(false);
                break;
            }
            case 5: {
                AppUtility.openUrl(fragment.K(), "https://blog.example/p/the-moon-palace.html");
                break;
            }
            case 6: {
                AppUtility.openMessenger(fragment.K());
                break;
            }
            case 7: {
                AppUtility.sendEmail(
                "feedback@mail.example", "Lucky Spin Donation", "I'd like to donate for the lucky spin event.... ",
                "Donation", fragment.K()
                );
                break;
            }
            // Reached for 8 and for any other code, negative ones included.
            default:
                AppUtility.sendEmail(
                "feedback@mail.example", "Content Contribution",
                "I've got an idea regarding this content...", "Contribution", fragment.K()
                );
        }
    }
}
