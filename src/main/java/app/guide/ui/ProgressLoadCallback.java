/*
 * Load callback that shows a CauldronHolder's progress spinner, tinted appWhite, when an image
 * load starts and hides it when the load finishes. Both switch branches do the same work, so mode
 * does not change the behaviour.
 */
package app.guide.ui;

import android.view.View;

import com.velrirel.beiamaster.R;

import app.image.LoadCallback;

public class ProgressLoadCallback implements LoadCallback
{
    public CauldronHolder holder;
    public int mode;

    public ProgressLoadCallback(CauldronHolder holder, int mode)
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
                this.holder.progress.setVisibility(View.VISIBLE);
                this.holder.progress.setIndicatorColor(this.holder.itemView.getContext().getColor(R.color.appWhite));
                break;
            }
            default:
            {
                this.holder.progress.setVisibility(View.VISIBLE);
                this.holder.progress.setIndicatorColor(this.holder.itemView.getContext().getColor(R.color.appWhite));
                break;
            }
        }
    }

    /**
     * The loaded object o is not read; only the spinner's visibility changes.
     */
    @Override
    public void onLoadFinished(Object o)
    {
        switch (this.mode)
        {
            case 0:
            {
                this.holder.progress.setVisibility(View.GONE);
                break;
            }
            default:
            {
                this.holder.progress.setVisibility(View.GONE);
                break;
            }
        }
    }
}
