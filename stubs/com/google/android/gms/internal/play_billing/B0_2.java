// Stands in for Play Billing's log entry of one client call.
package com.google.android.gms.internal.play_billing;

public final class B0_2 {
    public final int reason;
    public final int operation;
    public final P0.b_2 result;

    public B0_2(int reason, int operation, P0.b_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ", " + result;
    }
}
