// Stands in for the ads listener told about an ad event (label, type, extra, enabled).
package com.google.android.gms.internal.ads;

public interface ev {
    void notifyAdEvent(String label, int eventType, String extra, boolean enabled);
}
