// Stands in for Play Billing's background calls: the purchase query (no purchases) and the acknowledgement (kind 4).
package N2;

import com.velrirel.beiamaster.Util.PurchaseUpdateListener;

import java.util.concurrent.Callable;

import app.ui.PurchaseListener;

public final class x0_2 implements Callable {
    public final f1.a_2 client;
    public final Object params;
    public final Object listener;
    public final int kind;

    /** The in-app purchase query. */
    public x0_2(f1.a_2 client, PurchaseListener listener) {
        this.client = client;
        this.params = null;
        this.listener = listener;
        this.kind = 0;
    }

    /** The acknowledgement of a purchase (kind 4) with its params (C3.m_2). */
    public x0_2(f1.a_2 client, Object params, PurchaseUpdateListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 4) {
            client.g(f1.j.b(3));
            client.b().post(() -> ((PurchaseUpdateListener) listener).b());
        } else {
            client.g(f1.j.b(9));
            client.b().post(() -> ((PurchaseListener) listener).b(f1.l_2.i, com.google.android.gms.internal.play_billing.h_2.v));
        }
        return null;
    }
}
