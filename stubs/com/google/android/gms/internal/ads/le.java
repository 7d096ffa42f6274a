// Stands in for Play Billing's purchase-query timeout (kind 26 of a merged class).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.play_billing.h_2;

import app.ui.PurchaseListener;

public final class le implements Runnable {
    public final f1.a_2 client;
    public final int kind;
    public final PurchaseListener listener;

    public le(f1.a_2 client, int kind, PurchaseListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.f(f1.j.a(24, 9, f1.l_2.k));
        listener.b(f1.l_2.k, h_2.v);
    }
}
