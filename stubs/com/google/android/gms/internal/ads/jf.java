// Stands in for the ads timing listener that logs a timed event under a logger id.
package com.google.android.gms.internal.ads;

public interface jf {
    void logTiming(int timingId, long timeMs, String loggerId);
}
