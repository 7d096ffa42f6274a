// Stands in for AdMob's LoadAdError (com.google.android.gms.ads.LoadAdError): the ad stand-in only ever reports "no fill".
package W1;

public final class i_2 {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    public final int a;
    public final String b;
    public final String c;

    public i_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    /** The one error every load of the stand-in ends with. */
    public static i_2 noFill() {
        return new i_2(NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /**
     * This stub gives only the code and message. AdMob's LoadAdError gives its fields as indented
     * JSON.
     */
    @Override
    public String toString() {
        return "LoadAdError(" + a + ", " + b + ")";
    }
}
