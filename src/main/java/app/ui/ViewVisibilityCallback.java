/*
 * Implements ImageLoadListener to show or hide one progress view while an image loads, in
 * whichever of eight targets the type code picks. Code 0 is a CreatureDetailsFragment, 1 to 6 are
 * guide view holders, and any other value is a MediaViewHolder. show makes the indicator visible,
 * and for types 1, 5, 6 and the default it also sets the indicator colour from a colour resource
 * through the item view's context. hide sets the indicator to GONE. The Object target is cast on
 * every call, so the type code and the target's class must match.
 */
package app.ui;

import app.guide.ui.ChestViewHolder;
import app.guide.ui.CreatureViewHolder;
import app.guide.ui.GuideViewHolder;
import app.guide.ui.IconProgressHolder;
import app.guide.ui.MediaViewHolder;
import app.guide.ui.ProgressViewHolder2;
import app.guide.ui.StatsViewHolder2;
import app.image.ImageLoadListener;

import com.velrirel.beiamaster.CreatureDetailsFragment;

public final class ViewVisibilityCallback implements ImageLoadListener {
    public final int type;
    public final Object target;

    public ViewVisibilityCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.image.ImageLoadListener
    public final void hide(Object obj) {
        switch (this.type) {
            // 8 is View.GONE, so the hidden indicator also gives up its layout space.
            case 0:
                ((CreatureDetailsFragment) this.target).progressIndicator.setVisibility(8);
                return;
            case 1:
                ((ChestViewHolder) this.target).progress.setVisibility(8);
                return;
            case 2:
                ((CreatureViewHolder) this.target).progressView.setVisibility(8);
                return;
            case 3:
                ((StatsViewHolder2) this.target).progressFive.setVisibility(8);
                return;
            case 4:
                ((ProgressViewHolder2) this.target).progress.setVisibility(8);
                return;
            case 5:
                ((GuideViewHolder) this.target).progressIndicator.setVisibility(8);
                return;
            case 6:
                ((IconProgressHolder) this.target).progress.setVisibility(8);
                return;
            // The default case catches every code above 6, so an unknown code is treated as a
            // MediaViewHolder and the cast fails for any other target.
            default:
                ((MediaViewHolder) this.target).progressIndicator.setVisibility(8);
                return;
        }
    }

    @Override // app.image.ImageLoadListener
    public final void show() {
        switch (this.type) {
            // 0 is View.VISIBLE.
            case 0:
                ((CreatureDetailsFragment) this.target).progressIndicator.setVisibility(0);
                return;
            case 1:
                ChestViewHolder chestViewHolder = (ChestViewHolder) this.target;
                chestViewHolder.progress.setVisibility(0);
                // The colour is looked up through the holder's item view context on every show, so
                // a recycled holder gets it set again each time.
                chestViewHolder.progress.setIndicatorColor(chestViewHolder.itemView.getContext().getColor(2131034172));
                return;
            case 2:
                ((CreatureViewHolder) this.target).progressView.setVisibility(0);
                return;
            case 3:
                ((StatsViewHolder2) this.target).progressFive.setVisibility(0);
                return;
            case 4:
                ((ProgressViewHolder2) this.target).progress.setVisibility(0);
                return;
            case 5:
                GuideViewHolder guideViewHolder = (GuideViewHolder) this.target;
                guideViewHolder.progressIndicator.setVisibility(0);
                guideViewHolder.progressIndicator.setIndicatorColor(guideViewHolder.itemView.getContext().getColor(2131034172));
                return;
            case 6:
                IconProgressHolder iconProgressHolder = (IconProgressHolder) this.target;
                iconProgressHolder.progress.setVisibility(0);
                iconProgressHolder.progress.setIndicatorColor(iconProgressHolder.itemView.getContext().getColor(2131034172));
                return;
            default:
                // Like types 1, 5 and 6, this case sets the colour as well as the visibility;
                // types 0, 2, 3 and 4 change only the visibility.
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.target;
                mediaViewHolder.progressIndicator.setVisibility(0);
                mediaViewHolder.progressIndicator.setIndicatorColor(mediaViewHolder.itemView.getContext().getColor(2131034172));
                return;
        }
    }
}
