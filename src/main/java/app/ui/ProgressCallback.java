/*
 * Implements B1.e_2 for several image loads, with the kind choosing which views it drives. a()
 * tints progress indicators (kinds 1 to 4 also make them visible) and b(Object) hides them. Kind 0
 * serves HomeFragment3, 1 StatsViewHolder, 2 ProgressViewHolder, 3 PrizeViewHolder, and any other
 * kind DetailHolder. owner supplies the colour source and target holds the indicator or holder. In
 * the default kind, b also posts a ListScrollTask one second later.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.R;

import app.guide.ui.ContentAdapter;
import app.guide.ui.DetailHolder;
import app.guide.ui.PrizeViewHolder;
import app.guide.ui.ProgressViewHolder;
import app.guide.ui.StatsViewHolder;
import app.guide.ui.TrackerAdapter;
import app.task.ListScrollTask;

public final class ProgressCallback implements B1.e_2 {

    public final Object owner;
    public final int kind;
    public final Object target;

    /**
     * Argument order is owner, kind, target.
     */
    public ProgressCallback(Object owner, int kind, Object viewHolder) {
        this.kind = kind;
        this.owner = owner;
        this.target = viewHolder;
    }

    /**
     * Argument order differs from the other constructor: the first holder becomes target and the
     * second becomes owner.
     */
    public ProgressCallback(RecyclerView.ViewHolder itemViewHolder, RecyclerView.ViewHolder itemViewHolder1, int kind) {
        this.kind = kind;
        this.target = itemViewHolder;
        this.owner = itemViewHolder1;
    }

    @Override
    public final void a() {
        Object host = this.owner;
        Object ref = this.target;
        switch (this.kind) {
            case 0:
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ref;
                int[] colors = {((HomeFragment3) host).K().getColor(R.color.appcolor_green)};
                progressIndicator.setIndicatorColor(colors);
                return;
            case 1:
                StatsViewHolder statsViewHolder = (StatsViewHolder) ref;
                CircularProgressIndicator progressRing = statsViewHolder.progressRing;
                // The colour comes from the owner holder's context; each indicator gets its own
                // one-element array with the same green.
                int[] colors2 = {((RecyclerView.ViewHolder) host).itemView.getContext().getColor(R.color.appcolor_green)};
                int[] colors3 = {((RecyclerView.ViewHolder) host).itemView.getContext().getColor(R.color.appcolor_green)};
                progressRing.setIndicatorColor(colors2);
                statsViewHolder.progressBar.setIndicatorColor(colors3);
                statsViewHolder.progressRing.setVisibility(View.VISIBLE);
                statsViewHolder.progressBar.setVisibility(View.VISIBLE);
                return;
            case 2:
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) ref;
                CircularProgressIndicator progressRing2 = progressViewHolder.progressRing;
                int[] colors4 = {((RecyclerView.ViewHolder) host).itemView.getContext().getColor(R.color.appcolor_green)};
                int[] colors5 = {((RecyclerView.ViewHolder) host).itemView.getContext().getColor(R.color.appcolor_green)};
                progressRing2.setIndicatorColor(colors4);
                progressViewHolder.progressBar.setIndicatorColor(colors5);
                progressViewHolder.progressRing.setVisibility(View.VISIBLE);
                progressViewHolder.progressBar.setVisibility(View.VISIBLE);
                return;
            case 3:
                PrizeViewHolder prizeViewHolder = (PrizeViewHolder) ref;
                prizeViewHolder.progressIndicator.setVisibility(View.VISIBLE);
                // TrackerAdapter.extra must be an int[] here, or the cast throws
                // ClassCastException.
                prizeViewHolder.progressIndicator.setIndicatorColor((int[]) ((TrackerAdapter) host).extra);
                return;
            default:
                DetailHolder detailHolder = (DetailHolder) ref;
                detailHolder.progress.setIndicatorColor(((ContentAdapter) host).context.getColor(R.color.appcolor_green));
                detailHolder.progress.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void b(Object obj) {
        Object ref = this.target;
        switch (this.kind) {
            case 0:
                ((CircularProgressIndicator) ref).setVisibility(View.GONE);
                break;
            case 1:
                StatsViewHolder statsViewHolder = (StatsViewHolder) ref;
                statsViewHolder.progressBar.setVisibility(View.GONE);
                statsViewHolder.progressRing.setVisibility(View.GONE);
                break;
            case 2:
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) ref;
                progressViewHolder.progressRing.setVisibility(View.GONE);
                progressViewHolder.progressBar.setVisibility(View.GONE);
                break;
            case 3:
                ((PrizeViewHolder) ref).progressIndicator.setVisibility(View.GONE);
                break;
            default:
                DetailHolder detailHolder = (DetailHolder) ref;
                detailHolder.progress.setVisibility(View.GONE);
                // The no-argument Handler posts on the calling thread's looper; ListScrollTask
                // kind 18 runs 1000 ms after the indicator is hidden.
                new Handler().postDelayed(new ListScrollTask(detailHolder, 18), 1000L);
                break;
        }

    }

}
