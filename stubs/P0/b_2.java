// Stands in for Play Billing's BillingResult (com.android.billingclient.api.BillingResult): b is the response code.
package P0;

public final class b_2 {
    public final int b;
    public final String a;

    public b_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.a = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(" + b + ", " + a + ")";
    }
}
