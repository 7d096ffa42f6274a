// Stands in for Play Billing's acknowledgement timeout (kind 24 of a merged class).
package com.google.android.gms.internal.ads;

import com.velrirel.beiamaster.Util.PurchaseUpdateListener;

public final class Ze implements Runnable {
    public final f1.a_2 client;
    public final int kind;
    public final PurchaseUpdateListener listener;

    public Ze(f1.a_2 client, int kind, PurchaseUpdateListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.f(f1.j.a(24, 3, f1.l_2.k));
        listener.b();
    }
}
