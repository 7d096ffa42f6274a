/*
 * Passes purchases from a billing result to AppUtility.handlePurchase() for the main activity, but
 * only when result.b is 0.
 */
package app.ui;

import com.android.billingclient.api.Purchase;
import com.velrirel.beiamaster.MainActivity;
import com.velrirel.beiamaster.Util.AppUtility;

import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"all"})
public final class PurchaseListener implements f1.e_2 {

    public final MainActivity activity;

    public PurchaseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(P0.b_2 result, List list) {
        MainActivity activity = this.activity;
        if (result.b == 0) {
            // A null list is skipped, so such a result does nothing.
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    AppUtility.handlePurchase(purchase, activity);
                }
            }
        }
    }

    // Unlike a(), this walks list without a null check, and it skips purchases whose
    // "purchaseState" is 4.
    public void b(P0.b_2 result, List list) {
        MainActivity activity = this.activity;
        if (result.b == 0) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                // A purchase without "purchaseState" reads as 1, which passes the != 4 test, so it
                // is handled.
                int purchaseState = purchase.c.optInt("purchaseState", 1);
                if (purchaseState != 4) {
                    AppUtility.handlePurchase(purchase, activity);
                }
            }
        }
    }
}
