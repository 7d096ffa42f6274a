// Stands in for the measurement client's log-event task; with no analytics backend it drops the event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class v0_2 implements Runnable {
    public final k0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public v0_2(k0_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
