// Stands in for AdMob's NativeAd (com.google.android.gms.ads.nativead.NativeAd); the ad stand-in never loads one.
package l2;

public abstract class c_2 {
    /** getAdvertiser. */
    public abstract String a();

    /** getHeadline. */
    public abstract String b();

    /** getMediaContent. */
    public abstract c2.H0 c();

    /** getPrice. */
    public abstract String d();

    /** getStarRating. */
    public abstract Double e();

    /** getStore. */
    public abstract String f();
}
