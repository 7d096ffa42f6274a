// Stands in for AdMob's AdView (com.google.android.gms.ads.AdView), the banner view.
package W1;

import android.content.Context;

public final class f_2 extends h_2 {
    public f_2(Context context) {
        super(context);
    }
}
