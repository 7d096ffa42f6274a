// Stands in for AdMob's AdLoadCallback (com.google.android.gms.ads.AdLoadCallback): b failed, d loaded.
package Y1;

public abstract class a_2 {
    public a_2() {
    }

    /** onAdFailedToLoad. */
    public void b(W1.i_2 error) {
    }

    /** onAdLoaded; the stand-in never calls it. */
    public void d(Object ad) {
    }

    /** Tells this callback, on the main looper, that the load found no ad. */
    public static void noFill(a_2 callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.b(W1.i_2.noFill()));
    }
}
