/*
 * Answers a store query for purchases. On an OK response it sets the GhostRepository2 bought flag
 * from the returned list. Then, whatever the response, it passes the result and the list on to the
 * PurchaseListener. Because the flag is written first, a listener that reads it sees the new
 * value.
 */
package m6;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.ghost.util.GhostRepository2;
import app.ui2.PurchaseListener;

/**
 * Merged lambda: the PurchasesResponseListener of InAppQueryListener (kind 19, restore and the splash check). The
 * bought flag follows the store's answer, then the listener reads it.
 */
public final class b_2 implements PurchasesResponseListener {
    public final int kind;
    public final Context context;
    public final PurchaseListener listener;

    public b_2(int kind, Context context, PurchaseListener listener) {
        this.kind = kind;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Only the default branch exists, so every kind takes this path.
        switch (this.kind) {
            default: {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    boolean purchased = false;
                    // One PURCHASED entry is enough: a list holding one PENDING and one PURCHASED
                    // purchase sets true, and an empty list sets false.
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            purchased = true;
                        }
                    }
                    // On a non-OK response this is skipped and the stored flag keeps its old
                    // value.
                    GhostRepository2.setBought(this.context, purchased);
                }
                this.listener.handlePurchases(billingResult, purchases);
                return;
            }
        }
    }
}
