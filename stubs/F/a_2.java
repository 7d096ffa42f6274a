// Stand-in for a merged R8 Runnable; kind 16 loads RecipeListDialogFragment's banner into its ad
// container (the ad stand-in's "no fill" then hides the container through AdHideListener 1).
package F;

import android.widget.FrameLayout;

import app.task.ListScrollTask;
import app.ui.AdHideListener;
import app.ui.RecipeListDialogFragment;

public final class a_2 implements Runnable {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void run() {
        RecipeListDialogFragment fragment = (RecipeListDialogFragment) a;
        if (fragment.h() == null) {
            return;
        }
        W1.f_2 banner = new W1.f_2(fragment.K());
        banner.setAdUnitId(ListScrollTask.BANNER_UNIT);
        banner.setAdListener(new AdHideListener(1, fragment));
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(banner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        fragment.lifecycleHook = banner;
        banner.loadAd(new W1.d_2(new T2.b_2(8)));
    }
}
