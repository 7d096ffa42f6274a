/*
 * A Runnable whose kind, fixed at construction, picks both the type target is cast to and the step
 * that is taken. A target of the wrong type therefore throws ClassCastException when the task
 * runs. Each step touches only views already held by its target, so the task can run whenever it
 * is posted.
 */
package app.task;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrirel.beiamaster.Util.AppUtility;

import app.guide.ui.DetailHolder;
import app.guide.ui.DetailViewHolder;
import app.ui.AdHideListener;
import app.ui.CreaturesFragment;
import app.ui.HomeFragment;
import app.ui.ImageLoadCallback;
import app.ui.ImageLoadTarget;
import app.ui.misc.ViewEventHandler;

/**
 * Delayed UI steps. 12 shows the creatures grid once its data is in, 13 loads HomeFragment's
 * banner, 14 and 15 lower the island dialog's sheet to its peek once the map is shown, 17 shows a
 * rune row's details hint once its image has loaded (from then on its image card opens the rune
 * dialog), 18 takes the loading label off a spell row once its gif has loaded.
 */
public final class ListScrollTask implements Runnable {
    public static final String BANNER_UNIT = "ca-app-pub-0000000000000000/0000000003";

    public final Object target;
    public final int kind;

    public ListScrollTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                // For kind 12 the target is a ViewEventHandler, and the fragment sits in that
                // handler's target field.
                CreaturesFragment fragment = (CreaturesFragment) ((ViewEventHandler) target).target;
                fragment.progressIndicator.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
                // The grid appears at once; its layout animation runs only when animations are
                // enabled.
                if (AppUtility.isAnimationEnabled(fragment.K())) {
                    fragment.recyclerView.scheduleLayoutAnimation();
                }
                return;
            }
            case 13: {
                HomeFragment fragment = (HomeFragment) target;
                // When h() is null, no banner is built.
                if (fragment.h() == null) {
                    return;
                }
                W1.f_2 banner = new W1.f_2(fragment.K());
                banner.setAdUnitId(BANNER_UNIT);
                banner.setAdListener(new AdHideListener(0, fragment));
                // Clears the frame first, so running this again replaces the banner instead of
                // adding a second one.
                fragment.adFrame.removeAllViews();
                fragment.adFrame.addView(banner, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                // Kept on the fragment so the banner can still be reached after it is placed.
                fragment.adLoader = banner;
                banner.loadAd(new W1.d_2(new T2.b_2(8)));
                return;
            }
            case 14: {
                // BottomSheetBehavior.from throws unless the view's layout params carry a
                // BottomSheetBehavior.
                BottomSheetBehavior.from(((ImageLoadTarget) target).sheetView).setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 15: {
                BottomSheetBehavior.from(((ImageLoadCallback) target).sheetView).setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 17: {
                DetailViewHolder holder = (DetailViewHolder) target;
                // Some holders lack the hint view, so a null field is left alone.
                if (holder.detailView != null) {
                    holder.detailView.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Catches 18 and every other kind not listed above.
            default: {
                DetailHolder holder = (DetailHolder) target;
                if (holder.detail != null) {
                    holder.detail.setVisibility(View.GONE);
                }
            }
        }
    }
}
