// Stands in for AdMob's AdListener (com.google.android.gms.ads.AdListener); b is onAdFailedToLoad.
package W1;

public abstract class a_2 {
    public a_2() {
    }

    /** onAdFailedToLoad. */
    public void b(i_2 error) {
    }
}
