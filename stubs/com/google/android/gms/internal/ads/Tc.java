// Stands in for AdMob's RewardedAd (com.google.android.gms.ads.rewarded.RewardedAd): a load never fills.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public abstract class Tc {
    /** load: reports "no fill" to the callback on the main looper. */
    public static void a(Context context, String adUnitId, W1.d_2 request, Y1.a_2 callback) {
        Y1.a_2.noFill(callback);
    }

    /** show, with the listener told of the earned reward. */
    public abstract void b(Activity activity, Object rewardListener);
}
