// Stands in for Play Billing's BillingClient: the response codes; f1.a_2 is the client itself.
package com.android.billingclient.api;

public abstract class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        /**
         * The values match Play Billing's, but SERVICE_UNAVAILABLE, ITEM_UNAVAILABLE, ERROR and
         * ITEM_NOT_OWNED are left out here.
         */
        int ITEM_ALREADY_OWNED = 7;
    }
}
