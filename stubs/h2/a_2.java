// Stands in for AdMob's InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd): a load never fills.
package h2;

import android.app.Activity;
import android.content.Context;

/**
 * The context, ad unit id and request go unused, where AdMob's load sends a real ad request.
 */
public abstract class a_2 {
    /** load: reports "no fill" to the callback on the main looper. */
    public static void a(Context context, String adUnitId, W1.d_2 request, Y1.a_2 callback) {
        Y1.a_2.noFill(callback);
    }

    /** show. */
    public abstract void b(Activity activity);
}
