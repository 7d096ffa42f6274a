// Stands in for AdMob's client logger (error with a throwable).
package g2;

import android.util.Log;

public final class g_2 {
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
