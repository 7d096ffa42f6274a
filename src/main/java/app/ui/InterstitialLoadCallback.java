/*
 * Writes the outcome of an interstitial ad load onto the fragment that requested it. d casts the
 * loaded object to h2.a_2 and stores it, and b, given an error, sets the field to null. kind 0
 * targets CreatureDetailsFragment.mInterstitialAd, 1 targets IslandDialog.interstitialAd, and any
 * other value targets PinImageFragment.interstitialAd.
 */
package app.ui;

import com.velrirel.beiamaster.CreatureDetailsFragment;

/**
 * Stores a loaded interstitial ad on the fragment selected by {@code kind}.
 */
public final class InterstitialLoadCallback extends Y1.a_2 {

    public final int kind;
    /**
     * Typed j0.l_2, so every owner must extend it as PinImageFragment does; the cast to the kind's
     * concrete class still throws if the types disagree.
     */
    public final j0.l_2 owner;

    public InterstitialLoadCallback(j0.l_2 owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void b(W1.i_2 error) {
        switch (this.kind) {
            case 0:
                CreatureDetailsFragment detailsFragment = (CreatureDetailsFragment) this.owner;
                detailsFragment.mInterstitialAd = null;
                return;
            case 1:
                IslandDialog islandDialog = (IslandDialog) this.owner;
                islandDialog.interstitialAd = null;
                return;
            default:
                PinImageFragment pinFragment = (PinImageFragment) this.owner;
                pinFragment.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void d(Object loaded) {
        switch (this.kind) {
            case 0:
                h2.a_2 detailsAd = (h2.a_2) loaded;
                CreatureDetailsFragment detailsFragment = (CreatureDetailsFragment) this.owner;
                detailsFragment.mInterstitialAd = detailsAd;
                return;
            case 1:
                h2.a_2 islandAd = (h2.a_2) loaded;
                IslandDialog islandDialog = (IslandDialog) this.owner;
                islandDialog.interstitialAd = islandAd;
                return;
            default:
                h2.a_2 pinAd = (h2.a_2) loaded;
                PinImageFragment pinFragment = (PinImageFragment) this.owner;
                pinFragment.interstitialAd = pinAd;
                return;
        }
    }
}
