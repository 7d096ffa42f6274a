/*
 * Opens the blog item's URL through AppUtility.openUrl using the row's context. Every mode does
 * the same thing, so mode only picks between two identical branches.
 */
package app.guide.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrirel.beiamaster.Model.BloggerItem;
import com.velrirel.beiamaster.Util.AppUtility;

public final class BloggerLinkClickListener implements View.OnClickListener {

    public final int mode;
    public final BloggerItem item;
    public final RecyclerView.ViewHolder holder;

    public BloggerLinkClickListener(RecyclerView.ViewHolder holder, BloggerItem item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The context is read at click time rather than stored, so it follows whatever context the
        // row view has when tapped.
        switch (mode) {
            case 0: {
                Context context = holder.itemView.getContext();
                AppUtility.openUrl(context, item.getUrl());
                break;
            }
            default: {
                // Get the context from the holder's itemView
                Context context = holder.itemView.getContext();
                AppUtility.openUrl(context, item.getUrl());
                break;
            }
        }
    }
}
