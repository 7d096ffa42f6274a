/*
 * Load callback that shows and hides one of a DetailViewHolder's two spinners around an image
 * load. Mode 0 drives detailProgress; any other mode drives progressIndicator and, when the load
 * finishes, schedules a ListScrollTask for the holder one second later.
 */
package app.guide.ui;

import android.os.Handler;
import android.view.View;

import com.velrirel.beiamaster.R;

import app.image.LoadCallback;
import app.task.ListScrollTask;

public class IndicatorLoadCallback implements LoadCallback
{
    public DetailViewHolder holder;
    /**
     * 0 selects detailProgress; any other value selects progressIndicator and the delayed scroll
     * task.
     */
    public int mode;

    public IndicatorLoadCallback(DetailViewHolder holder, int mode)
    {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onLoadStarted()
    {
        switch (this.mode)
        {
            case 0:
            {
                this.holder.detailProgress.setVisibility(View.VISIBLE);
                this.holder.detailProgress.setIndicatorColor(this.holder.itemView.getContext().getColor(R.color.appWhite));
                break;
            }
            default:
            {
                this.holder.progressIndicator.setIndicatorColor(this.holder.itemView.getContext().getColor(R.color.appWhite));
                this.holder.progressIndicator.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onLoadFinished(Object o)
    {
        switch (this.mode)
        {
            case 0:
            {
                this.holder.detailProgress.setVisibility(View.GONE);
                break;
            }
            default:
            {
                this.holder.progressIndicator.setVisibility(View.GONE);
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread. The value 17 is passed unchanged to
                // ListScrollTask.
                new Handler().postDelayed(new ListScrollTask(this.holder, 17), 1000L);
                break;
            }
        }
    }
}
