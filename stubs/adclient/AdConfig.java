// Stands in for the ads client's configuration holder (its singleton and flag reader).
package adclient;

import com.google.android.gms.internal.ads.w7;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Flags flags = new Flags();

    /** Reads flags at their default values; nothing overrides them here. */
    public static final class Flags {
        public Object read(w7 flag) {
            return flag.defaultValue;
        }
    }
}
