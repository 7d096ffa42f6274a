/*
 * Opens an information dialog for one blog item, showing the author, the formatted publish and
 * update dates and the post id. The dialog has a report button and a share button, both wired to
 * BloggerDialogListener. The two branches build the same dialog and differ only in the listener
 * modes they pass: 0 and 1 versus 2 and 3. BloggerDialogListener maps both pairs to the same
 * report and share actions. Dates pass through HomeFeedAdapter.formatDate.
 */
package app.guide.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrirel.beiamaster.Model.BloggerItem;
import com.velrirel.beiamaster.R;

public final class BloggerInfoClickListener implements View.OnClickListener {

    public final int mode;
    public final BloggerItem item;
    public final HomeFeedAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public BloggerInfoClickListener(HomeFeedAdapter owner, RecyclerView.ViewHolder holder, BloggerItem item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                owner.getClass();
                // A new dialog is created on the row's context for each click, so no dialog is
                // reused between clicks.
                e3.b_2 dialog = new e3.b_2(
                        holder.itemView.getContext());
                View itemView = holder.itemView;

                String sb = itemView.getContext().getString(R.string.authorcolon) +
                        item.getAuthor().getDisplayName();
                String startdate = HomeFeedAdapter.formatDate(item.getPublished());
                String updatedate = HomeFeedAdapter.formatDate(item.getUpdated());

                // The body text joins the published label, publish date, updated label, update
                // date and the id label; the id and a newline are appended when it is stored.
                String stitle = itemView.getContext().getString(R.string.postpublisheddate) +
                        startdate + itemView.getContext().getString(R.string.datelastupdated) +
                        updatedate + itemView.getContext().getString(R.string.postiduuid);
                // Text, icon and the report button are set on the builder's params object, which
                // must be an i.b_2 for the cast to succeed.
                i.b_2 params = (i.b_2) dialog.s;
                params.e = sb;
                params.g = stitle + item.getId() + "\n";
                params.n = true;
                params.c = R.drawable.ic_info;

                String reportLabel = itemView.getContext().getString(R.string.reportpost);
                BloggerDialogListener reportListener =
                        new BloggerDialogListener(item, holder, 0);
                params.l = reportLabel;
                params.m = reportListener;
                // The share button is set through a builder call instead of the params fields,
                // with mode 1 so that it shares rather than reports.
                dialog.s(itemView.getContext().getString(R.string.sharepost),
                        new BloggerDialogListener(holder, item, 1));
                dialog.t = ContextCompat.getDrawable(
                        itemView.getContext(), R.drawable.rounded_background);
                // Building and showing happen together; nothing keeps a reference to the shown
                // dialog.
                dialog.h().show();
                break;
            }
            default: {
                owner.getClass();
                e3.b_2 dialog = new e3.b_2(
                        holder.itemView.getContext());
                View itemView = holder.itemView;

                String dtitle = itemView.getContext().getString(R.string.authorcolon) +
                        item.getAuthor().getDisplayName();
                String startdate = HomeFeedAdapter.formatDate(item.getPublished());
                String updatedate = HomeFeedAdapter.formatDate(item.getUpdated());

                String scontent = itemView.getContext().getString(R.string.postpublisheddate) +
                        startdate +
                        itemView.getContext().getString(R.string.datelastupdated) +
                        updatedate +
                        itemView.getContext().getString(R.string.postiduuid);

                i.b_2 params = (i.b_2) dialog.s;
                params.e = dtitle;
                params.g = scontent + item.getId() + "\n";
                params.n = true;
                params.c = R.drawable.ic_info;


                String reportLabel = itemView.getContext().getString(R.string.reportpost);
                // Mode 2 sends the same report email as mode 0, and mode 3 below shares as mode 1
                // does.
                BloggerDialogListener reportListener =
                        new BloggerDialogListener(item, holder, 2);
                params.l = reportLabel;
                params.m = reportListener;
                dialog.s(itemView.getContext().getString(R.string.sharepost),
                        new BloggerDialogListener(holder, item, 3));
                dialog.t = ContextCompat.getDrawable(
                        itemView.getContext(), R.drawable.rounded_background);
                dialog.h().show();
                break;
            }
        }
    }
}
