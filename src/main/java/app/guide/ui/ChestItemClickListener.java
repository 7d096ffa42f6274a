/*
 * Handles chest clicks in two roles chosen by kind. Kind 0 is set on each row by ChestAdapter: it
 * inflates the loot view, labels its button from the adapter's state and shows it in a Material
 * dialog. Any other kind is set on that dialog's button: it either calls b on the adapter's
 * interstitialAd, downloads the PNG directly when adStatus is true, or shows a message. Both roles
 * read the chest through holder.getAdapterPosition at the time of the click, and both depend on
 * ChestAdapter.prefs having been set during attachment.
 */
package app.guide.ui;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ads.AdShowListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrirel.beiamaster.Model.ChestModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.AppUtility;

public final class ChestItemClickListener implements View.OnClickListener {
    // 0: opens the loot dialog for a chest, otherwise: download button inside that dialog
    public final int kind;
    /**
     * This is the row's adapter, and both roles read and write its public fields.
     */
    public final ChestAdapter adapter;
    public final ChestViewHolder holder;

    public ChestItemClickListener(final ChestAdapter adapter, final ChestViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final ChestAdapter adapter = this.adapter;
                final ChestViewHolder holder = this.holder;
                // The row view serves only as the parent for layout params; attachToRoot false
                // keeps the loot view out of the row so it can go into the dialog.
                final View inflate = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.custom_loot_view, (ViewGroup) holder.itemView, false);
                final TextView description = (TextView) inflate.findViewById(R.id.chestLoot);
                final TextView button = (TextView) inflate.findViewById(R.id.downloadBtn);

                // If pendingDownload is true, the button gets gradient_2 and the download label;
                // otherwise a false adStatus gives gradient_3 and the buy-premium label, and a
                // true adStatus gives gradient_2 and the premium-download label.
                if (adapter.pendingDownload) {
                    button.setBackgroundResource(R.drawable.gradient_2);
                    // The string resource is joined straight to the name, so for a chest named
                    // Gold the label is the resource text followed by Gold (PNG), with no space
                    // added by the code.
                    button.setText(holder.itemView.getContext().getString(R.string.download) + ((ChestModel) adapter.chests.get(holder.getAdapterPosition())).getChestName() + " (PNG)");
                } else {
                    if (!adapter.prefs.getBoolean("adStatus", false)) {
                        button.setBackgroundResource(R.drawable.gradient_3);
                        button.setText(holder.itemView.getContext().getString(R.string.buy_premium));
                    } else {
                        button.setBackgroundResource(R.drawable.gradient_2);
                        button.setText(holder.itemView.getContext().getString(R.string.premium_download) + ((ChestModel) adapter.chests.get(holder.getAdapterPosition())).getChestName() + " (PNG)");
                    }
                }

                // Lets a long loot text scroll inside its TextView.
                description.setMovementMethod(new ScrollingMovementMethod());
                description.setText(((ChestModel) adapter.chests.get(holder.getAdapterPosition())).getChestLoots());
                // The button listener reuses the same adapter and holder, so its press resolves
                // the same row's chest.
                button.setOnClickListener(new ChestItemClickListener(adapter, holder,  1));

                final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(holder.itemView.getContext());
                dialogBuilder.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.gradient_2));
                dialogBuilder.setView(inflate);
                // Back or a tap outside closes the dialog; pressing the button does not dismiss
                // it.
                dialogBuilder.setCancelable(true);
                dialogBuilder.create().show();
                break;
            }
            default: {
                final ChestAdapter adapter2 = adapter;
                final ChestViewHolder holder2 = holder;
                // Both values are read before branching so that the ad path can pass them on to
                // AdShowListener.
                final String chestName = ((ChestModel) adapter2.chests.get(holder2.getAdapterPosition())).getChestName();
                final String chestDownload = ((ChestModel) adapter2.chests.get(holder2.getAdapterPosition())).getChestDownload();
                // A non-null interstitialAd takes priority over adStatus, so in that case nothing
                // is downloaded here; the cast is valid because the constructor only accepts an
                // i.g_2 as the context.
                if (adapter2.interstitialAd != null) {
                    adapter2.interstitialAd.b((i.g_2) adapter2.context, new AdShowListener(adapter2, chestName, chestDownload, 5));
                    break;
                } else if (adapter2.prefs.getBoolean("adStatus", false)) {
                    AppUtility.downloadFile(adapter2.context, chestName, ".png", chestDownload);
                    Toast.makeText(adapter2.context, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    // Clearing the flag means the next dialog picks its label from adStatus again.
                    adapter2.pendingDownload = Boolean.valueOf(false);
                    adapter2.interstitialAd = null;
                    break;
                } else {
                    // With no interstitialAd and a false adStatus, the press only shows this
                    // message, whatever pendingDownload holds.
                    Toast.makeText(adapter2.context, R.string.buy_premium_message, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }
}
