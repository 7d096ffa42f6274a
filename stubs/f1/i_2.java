// Stands in for Play Billing's service connection; it speaks no billing protocol, so the client stays disconnected.
package f1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.o_2;

public final class i_2 implements ServiceConnection {
    public final a_2 client;
    /** The app's setup listener (BillingClientStateListener, y onBillingSetupFinished). */
    public final B3.f_2 listener;

    public i_2(a_2 client, B3.f_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        o_2.e("BillingClient", "Billing service connected; the stand-in does not use it.");
        client.a = 0;
        try {
            client.e.unbindService(this);
        } catch (IllegalArgumentException ignored) {
            // not bound
        }
        client.f(j.a(41, 6, l_2.c));
        // Reports BILLING_UNAVAILABLE even though bound, where the real client first asks the
        // service whether billing is supported.
        client.b().post(() -> listener.y(l_2.c));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
