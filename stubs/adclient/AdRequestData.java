// Stands in for the ad request builder's data: test-device ids and per-adapter network extras.
package adclient;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestData {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
