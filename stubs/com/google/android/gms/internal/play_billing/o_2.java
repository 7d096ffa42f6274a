// Stands in for Play Billing's logger (d verbose, e warning).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o_2 {
    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
