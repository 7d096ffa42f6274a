/*
 * One class serves several listeners, chosen by the kind given at construction. owner is cast to
 * the type that kind expects, so a mismatched owner throws ClassCastException on the first
 * callback. Chip changes go through onCheckedChanged and ad rewards through onUserEarnedReward.
 * Each callback reads fields from the owner at call time, so the owner's latest state decides what
 * is filtered or downloaded.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velrirel.beiamaster.CreatureDetailsFragment;
import com.velrirel.beiamaster.Util.AppUtility;

import app.ui.IslandDialog;
import app.ui.OverviewFragment;
import app.ui.PinImageFragment;
import app.ui.RecipesFragment;

/**
 * Chip filters and rewarded-ad payouts. 18 filters RecipesFragment by the checked chip's category
 * and 19 OverviewFragment's runes by type ("All", or nothing checked, shows all). 15, 17 and 20
 * download the file the rewarded ad was watched for: the creature thumbnail, the island map and
 * the full sea map.
 */
public final class CallbackDispatcher implements ChipGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CallbackDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // NO_ID arrives when the group's selection is cleared; that case and a chip that cannot be
        // found both filter with "All".
        Chip chip = checkedId == View.NO_ID ? null : group.findViewById(checkedId);
        String category = chip == null ? "All" : chip.getText().toString();
        if (kind == 18) {
            RecipesFragment fragment = (RecipesFragment) owner;
            // The adapter is null until the fragment has built its list, so a chip tapped before
            // then does nothing.
            if (fragment.adapter != null) {
                fragment.adapter.getFilter().filter(category);
            }
            return;
        }
        // Every kind other than 18 is treated as the overview's rune filter.
        OverviewFragment fragment = (OverviewFragment) owner;
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(category);
        }
    }

    /** The rewarded ad's reward: the download it was shown for. */
    public final void onUserEarnedReward(Object rewardItem) {
        switch (kind) {
            case 15: {
                CreatureDetailsFragment fragment = (CreatureDetailsFragment) owner;
                AppUtility.downloadFile(fragment.K(), fragment.CreatureName, ".webp", fragment.CreatureImageKey);
                Toast.makeText(fragment.K(), 2131820650, Toast.LENGTH_SHORT).show();
                return;
            }
            case 17: {
                IslandDialog fragment = (IslandDialog) owner;
                // Once showDetails is true the backup link is downloaded; before that imageUrl is
                // used, which stays null until storage has answered.
                AppUtility.downloadFile(fragment.K(), fragment.mapName, ".webp",
                        fragment.showDetails ? fragment.backupLink : fragment.imageUrl);
                Toast.makeText(fragment.K(), 2131820650, Toast.LENGTH_SHORT).show();
                return;
            }
            // Catches 20 and every other kind that is not 15 or 17.
            default: {
                PinImageFragment fragment = (PinImageFragment) owner;
                AppUtility.downloadFile(fragment.K(), "Full Map", ".webp", fragment.imageUrl);
                Toast.makeText(fragment.K(), 2131820650, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
