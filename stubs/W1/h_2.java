// Stands in for AdMob's BaseAdView (com.google.android.gms.ads.BaseAdView): a banner that never fills.
package W1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class h_2 extends FrameLayout {
    public String adUnitId;
    public a_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    /**
     * A second call here just replaces the id. AdMob's ad views throw IllegalStateException when
     * the ad unit id is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.adListener = listener;
    }

    /** Every load ends in "no fill", told to the ad listener on the main looper. */
    public void loadAd(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 listener = adListener;
            if (listener != null) {
                listener.b(i_2.noFill());
            }
        });
    }

    /** destroy. */
    public void a() {
        removeAllViews();
    }

    /** pause. */
    public void c() {
    }

    /** resume. */
    public void d() {
    }
}
