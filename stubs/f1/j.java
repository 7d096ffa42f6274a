// Stands in for Play Billing's log-entry factory (reason, operation, result).
package f1;

import com.google.android.gms.internal.play_billing.B0_2;

public final class j {
    /** A failed call's log entry. */
    public static B0_2 a(int reason, int operation, P0.b_2 result) {
        return new B0_2(reason, operation, result);
    }

    /** A successful call's log entry. */
    public static B0_2 b(int operation) {
        return new B0_2(0, operation, l_2.i);
    }
}
