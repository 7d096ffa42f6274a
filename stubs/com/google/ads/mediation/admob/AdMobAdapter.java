// Stands in for AdMob's mediation adapter class; only its class name keys the request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
