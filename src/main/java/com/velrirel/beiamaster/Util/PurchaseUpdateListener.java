/*
 * Reacts to billing results by showing a Toast for each outcome and passing purchases on to
 * AppUtility. On OK with a list, each purchase goes to AppUtility.handlePurchase; an already-owned
 * item calls AppUtility.setAdStatus(context, true), as does b(); cancellation and every other code
 * only show a message.
 */
package com.velrirel.beiamaster.Util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseUpdateListener implements f1.e_2 {

    /**
     * Used for every Toast and passed to AppUtility, so it must stay usable while billing
     * callbacks can still arrive.
     */
    public final Context context;

    public PurchaseUpdateListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(@NonNull P0.b_2 billingResult, @Nullable List<Purchase> purchases) {

        final int responseCode = billingResult.b;

        switch (responseCode) {

            case BillingClient.BillingResponseCode.OK:
                // An OK result can still come with no list; that case is reported as an error
                // instead of looping over null.
                if (purchases == null) {
                    Toast.makeText(context, "Error occurred, try again!", Toast.LENGTH_SHORT).show();
                    break;
                }

                for (Purchase purchase : purchases) {
                    AppUtility.handlePurchase(purchase, context);
                }
                break;

            // No purchase object is examined here; the toast and setAdStatus run straight away.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Toast.makeText(context, "Purchase Restored", Toast.LENGTH_SHORT).show();
                AppUtility.setAdStatus(context, true);
                break;

            case BillingClient.BillingResponseCode.USER_CANCELED:
                Toast.makeText(context, "Purchase Cancelled", Toast.LENGTH_SHORT).show();
                break;

            default:
                Toast.makeText(context, "Error occurred, try again!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void b() {
        AppUtility.setAdStatus(context, true);
    }
}
