// Stands in for Play Billing's BillingClientImpl: it never reaches a billing service, so it answers unpaid (reportPurchase is the test hook).
package f1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Setup ends BILLING_UNAVAILABLE, a purchase query finds no purchases and a purchase flow ends
 * USER_CANCELED. Only {@link #reportPurchase}, called by a test, reports a purchase.
 */
public final class a_2 extends BillingClient {
    /** The newest client, the one {@link #reportPurchase} speaks to. */
    private static a_2 latest;

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent with the bind intent. */
    public final String b = "6.0.1";
    public final Context e;
    public i_2 h;
    /** Whether the service supports acknowledging purchases. */
    public boolean l;
    public final e_2 listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public a_2(d4.a_2 params, Context context, e_2 listener) {
        this.e = context;
        this.listener = listener;
        latest = this;
    }

    /**
     * Test hook, the only way the stand-in reports a purchase: delivers it as an OK purchase
     * update to the newest client's PurchasesUpdatedListener, on the calling thread. Returns
     * false when no client exists.
     */
    public static boolean reportPurchase(Purchase purchase) {
        a_2 client = latest;
        if (client == null || client.listener == null) {
            return false;
        }
        client.listener.a(l_2.i, Collections.singletonList(purchase));
        return true;
    }

    /** isReady. */
    public boolean a() {
        return a == 2 && h != null;
    }

    /** The handler that results are posted on. */
    public Handler b() {
        return mainHandler;
    }

    /** The result that a call on a client that is not usable gets. */
    public P0.b_2 d() {
        return (a == 0 || a == 3) ? l_2.j : l_2.k;
    }

    /**
     * Runs task off the main thread; if it has not finished near timeoutMillis, it is cancelled
     * and onTimeout runs on handler. Returns null when the task cannot be started.
     */
    public Future e(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            Future future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    o_2.e("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            o_2.e("BillingClient", "Async task throws exception!");
            return null;
        }
    }

    /** Logs a failed call. */
    public void f(B0_2 entry) {
        o_2.d("BillingClient", "Billing call failed: " + entry);
    }

    /** Logs a successful call. */
    public void g(B0_2 entry) {
        o_2.d("BillingClient", "Billing call succeeded: " + entry);
    }

    /** launchBillingFlow: the user never pays here, so the flow ends USER_CANCELED. */
    public P0.b_2 launchBillingFlow(Activity activity, Object params) {
        // The real client returns OK once Play's purchase screen opens; here the activity and
        // params go unused, and the same USER_CANCELED result is also posted to the listener, with
        // null purchases.
        P0.b_2 result = l_2.m;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.a(result, null);
            }
        });
        return result;
    }
}
