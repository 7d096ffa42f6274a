/*
 * Keeps the chest adapter and the chest's name and download source. On reward it saves the file,
 * confirms with a toast and resets the adapter's ad state.
 */
package ads;

import android.widget.Toast;

import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

import app.guide.ui.ChestAdapter;

/**
 * Reward of the ad shown before a chest image download (kind 5): the chest's PNG is downloaded
 * and the spent ad is dropped so the next download loads a new one.
 */
public final class AdShowListener {
    public final ChestAdapter adapter;
    public final String chestName;
    public final String chestDownload;

    public AdShowListener(ChestAdapter adapter, String chestName, String chestDownload, int kind) {
        this.adapter = adapter;
        this.chestName = chestName;
        this.chestDownload = chestDownload;
    }

    /** The rewarded ad's reward. */
    public final void onUserEarnedReward(Object rewardItem) {
        // The file is saved under the chest's name with a .png extension, using the adapter's
        // context.
        AppUtility.downloadFile(adapter.context, chestName, ".png", chestDownload);
        Toast.makeText(adapter.context, R.string.download_completed, Toast.LENGTH_SHORT).show();
        // Clears the adapter's pending-download flag along with its spent ad, before a new ad is
        // requested.
        adapter.pendingDownload = Boolean.FALSE;
        adapter.interstitialAd = null;
        adapter.loadAd();
    }
}
