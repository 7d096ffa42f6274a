/*
 * Handles a dialog button for one blog item. Depending on mode, it either opens a prefilled report
 * email about the item or shares the item's title and link. The context comes from the holder's
 * row view at click time, so the holder must still have a context when the button is pressed.
 */
package app.guide.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.velrirel.beiamaster.Model.BloggerItem;
import com.velrirel.beiamaster.Util.AppUtility;

public final class BloggerDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final BloggerItem item;
    public final RecyclerView.ViewHolder holder;

    public BloggerDialogListener(RecyclerView.ViewHolder holder, BloggerItem item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Works the same as the other constructor with the first two parameters swapped; both store
     * identical state, so callers may use either order.
     */
    public BloggerDialogListener(BloggerItem item, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button index is ignored. Modes 0 and 2 send the report, and 1 and every
        // other value share. Mode 3 from the info dialog falls to the default branch.
        switch (mode) {
            case 0: {
                AppUtility.sendEmail(
                        "reports@mail.example",
                        "Report: " + item.getTitle(),
                        "I'd like to report this content for being ...",
                        "Report Content",
                        holder.itemView.getContext());
                break;
            }
            case 1: {
                Context context = holder.itemView.getContext();
                AppUtility.shareText(context, item.getTitle(), item.getUrl());
                break;
            }
            case 2: {
                AppUtility.sendEmail(
                        "reports@mail.example",
                        "Report: " + item.getTitle(),
                        "I'd like to report this content for being ...",
                        "Report Content",
                        holder.itemView.getContext());
                break;
            }
            default: {
                Context context = holder.itemView.getContext();
                AppUtility.shareText(context, item.getTitle(), item.getUrl());
                break;
            }
        }
    }
}
