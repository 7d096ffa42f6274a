// Stands in for Play Billing's table of fixed BillingResults.
package f1;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class l_2 {
    public static final P0.b_2 b = new P0.b_2(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support acknowledging purchases.");
    public static final P0.b_2 c = new P0.b_2(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final P0.b_2 d = new P0.b_2(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final P0.b_2 e = new P0.b_2(BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final P0.b_2 g = new P0.b_2(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
    public static final P0.b_2 i = new P0.b_2(BillingResponseCode.OK, "");
    public static final P0.b_2 j = new P0.b_2(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final P0.b_2 k = new P0.b_2(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final P0.b_2 m = new P0.b_2(BillingResponseCode.USER_CANCELED, "User canceled.");
}
