// Stands in for Play Billing's PurchasesUpdatedListener; a is onPurchasesUpdated.
package f1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface e_2 {
    void a(P0.b_2 result, List<Purchase> purchases);
}
