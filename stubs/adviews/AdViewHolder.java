// Stands in for the ad view holder whose listener is told about ad events.
package adviews;

import com.google.android.gms.internal.ads.Se;

public class AdViewHolder {
    public Se listener;
}
