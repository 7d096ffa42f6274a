/*
 * Shows a list of ChestModel entries as cards in a RecyclerView and hands out a filter over them.
 * When it is attached, it reads the settingsPreferences store, and if the adStatus flag there is
 * false and the device is online it calls Tc.a. Each bound row gets its text, a Glide image load
 * and a click listener that opens the loot dialog. That listener later reads prefs,
 * pendingDownload, interstitialAd and chests from this adapter, so these public fields are state
 * that both classes share.
 */
package app.guide.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdLoadCallback;
import app.ui.ViewVisibilityCallback;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.Model.ChestModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import java.util.ArrayList;
import java.util.List;

public final class ChestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public SharedPreferences prefs;
    /**
     * Held by reference, not copied, so changes made to the caller's list show up in getItemCount
     * and in binding.
     */
    public final List chests;
    /**
     * An independent copy taken at construction; later edits to chests do not reach it.
     */
    public final ArrayList chestsCopy;
    /**
     * Starts false; the loot dialog reads it to pick its button label, and a direct download sets
     * it back to false.
     */
    public Boolean pendingDownload = Boolean.valueOf(false);
    public final Context context;
    /**
     * Null until something assigns it; while it is non-null, a press on the dialog button calls
     * its b method instead of downloading directly.
     */
    public Tc interstitialAd;
    public final ListFilter filter = new ListFilter(this,  1);

    public ChestAdapter(final ArrayList chests, final i.g_2 context) {
        this.chests = chests;
        this.context = context;
        this.chestsCopy = new ArrayList(chests);
    }

    @Override
    public final int getItemCount() {
        return this.chests.size();
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // prefs is assigned only here, so it stays null until the adapter is attached;
        // ChestItemClickListener reads it on every click.
        this.prefs = this.context.getSharedPreferences("settingsPreferences",  0);
        // A true adStatus means no load is started from this adapter.
        if (this.prefs.getBoolean("adStatus", false)) {
            return;
        }
        this.loadAd();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder itemViewHolder, final int position) {
        final ChestViewHolder chestViewHolder = (ChestViewHolder) itemViewHolder;
        final View itemView = chestViewHolder.itemView;
        AppUtility.playAnimation(itemView.getContext(), itemView);
        // For a rarity of Epic this gives Rarity: Epic; refreshTime is built with the same prefix
        // pattern.
        final String rarity = "Rarity: " + ((ChestModel) this.chests.get(position)).getChestRarity();
        final String refreshTime = "Refresh Time: " + ((ChestModel) this.chests.get(position)).getChestTime();
        // Glide.with is cast to the app's GlideRequests type so that load returns a GlideRequest.
        final GlideRequest request = ((GlideRequests) com.bumptech.glide.Glide.with(itemView.getContext())).load(((ChestModel) this.chests.get(position)).getChestImage());
        // Asks Glide for a thumbnail at half the full size to show while the main image loads.
        request.thumbnail(0.5f);
        final GlideRequest imageRequest = request.F();
        imageRequest.transition(DrawableTransitionOptions.withCrossFade());
        imageRequest.listener(new ViewVisibilityCallback(chestViewHolder,  1));
        imageRequest.into(chestViewHolder.image);
        final String chestName = ((ChestModel) this.chests.get(position)).getChestName();
        chestViewHolder.title.setText(chestName);
        final String chestDesc = ((ChestModel) this.chests.get(position)).getChestDesc();
        chestViewHolder.description.setText(chestDesc);
        chestViewHolder.rarity.setText(rarity);
        chestViewHolder.refreshTime.setText(refreshTime);
        // A new listener of kind 0 is made on each bind; it stores no position and reads
        // holder.getAdapterPosition when clicked, so it follows the row if items move.
        itemView.setOnClickListener(new ChestItemClickListener(this, chestViewHolder,  0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chest_cards, viewGroup, false);
        final ChestViewHolder chestViewHolder = new ChestViewHolder(inflate);
        chestViewHolder.image = (ImageView) inflate.findViewById(R.id.chestImage);
        chestViewHolder.title = (TextView) inflate.findViewById(R.id.chestName);
        chestViewHolder.description = (TextView) inflate.findViewById(R.id.chestDesc);
        chestViewHolder.refreshTime = (TextView) inflate.findViewById(R.id.chestTime);
        chestViewHolder.rarity = (TextView) inflate.findViewById(R.id.chestRarity);
        chestViewHolder.progress = (CircularProgressIndicator) inflate.findViewById(R.id.progressBar);
        return chestViewHolder;
    }

    @Override
    public final Filter getFilter() {
        // Every call returns the same ListFilter instance, which was created with the adapter.
        return this.filter;
    }

    public final void loadAd() {
        // When offline nothing is requested, and interstitialAd keeps whatever value it had.
        if (!AppUtility.isInternetAvailable(this.context)) {
            return;
        }
        // The AdLoadCallback gets this adapter, so it can reach the adapter's public fields.
        Tc.a(this.context, "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN", new W1.d_2(new T2.b_2(8)), new AdLoadCallback(this,  3));
    }
}
