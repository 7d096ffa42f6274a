// Stands in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest), built from its builder.
package W1;

public final class d_2 {
    /** The builder it was made from (T2.b_2, or the app's request-data holder). */
    public final Object a;

    public d_2(Object builder) {
        this.a = builder;
    }
}
