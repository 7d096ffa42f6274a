/*
 * Receives the outcome of an ad load and writes it onto the screen object that requested it. b,
 * which is given an error, clears that object's ad field, and d casts the loaded object to Tc and
 * stores it there. The field is therefore null until a load succeeds and again after any failure.
 * The owner is cast on every call, so it must match the type its kind selects or a
 * ClassCastException is thrown.
 */
package app.ui;

import com.google.android.gms.internal.ads.Tc;
import com.velrirel.beiamaster.CreatureDetailsFragment;

import app.guide.ui.ChestAdapter;

/**
 * Stores a loaded ad on the owner selected by {@code kind}.
 */
public final class AdLoadCallback extends Y1.a_2 {

    /**
     * Selects the owner type: 0 is CreatureDetailsFragment, 1 is IslandDialog, 2 is
     * PinImageFragment, and any other value is ChestAdapter. The same mapping is used in both b
     * and d.
     */
    public final int kind;
    public final Object owner;

    public AdLoadCallback(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void b(W1.i_2 error) {
        switch (this.kind) {
            case 0:
                CreatureDetailsFragment detailsFragment = (CreatureDetailsFragment) this.owner;
                detailsFragment.rewardedAd = null;
                return;
            case 1:
                IslandDialog islandDialog = (IslandDialog) this.owner;
                islandDialog.adLoader = null;
                return;
            case 2:
                PinImageFragment pinFragment = (PinImageFragment) this.owner;
                pinFragment.rewardedAd = null;
                return;
            default:
                // For the chest adapter a failure also sets pendingDownload to FALSE, and success
                // in d sets it to TRUE alongside the stored ad.
                Boolean notLoaded = Boolean.FALSE;
                ChestAdapter chestAdapter = (ChestAdapter) this.owner;
                chestAdapter.pendingDownload = notLoaded;
                chestAdapter.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void d(Object loaded) {
        switch (this.kind) {
            case 0:
                Tc detailsAd = (Tc) loaded;
                CreatureDetailsFragment detailsFragment = (CreatureDetailsFragment) this.owner;
                detailsFragment.rewardedAd = detailsAd;
                return;
            case 1:
                Tc islandAd = (Tc) loaded;
                IslandDialog islandDialog = (IslandDialog) this.owner;
                islandDialog.adLoader = islandAd;
                return;
            case 2:
                Tc pinAd = (Tc) loaded;
                PinImageFragment pinFragment = (PinImageFragment) this.owner;
                pinFragment.rewardedAd = pinAd;
                return;
            default:
                Tc chestAd = (Tc) loaded;
                Boolean isLoaded = Boolean.TRUE;
                ChestAdapter chestAdapter = (ChestAdapter) this.owner;
                chestAdapter.pendingDownload = isLoaded;
                chestAdapter.interstitialAd = chestAd;
                return;
        }
    }
}
