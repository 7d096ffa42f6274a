// Stands in for the ad view listener that AdViewHolder notifies.
package com.google.android.gms.internal.ads;

public interface Se {
    void g0();
}
