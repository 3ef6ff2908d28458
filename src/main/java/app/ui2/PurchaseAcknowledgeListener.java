/*
 * Hands each completed purchase in an update to BillingManager.acknowledgePurchase. The billing
 * result code is not checked; only each purchase's own state decides.
 */
package app.ui2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The PurchasesUpdatedListener of the clients kept in BillingManager.billingClient (BillingManager.purchasesUpdatedListener): a purchase
 * that completes there is acknowledged.
 */
public final class PurchaseAcknowledgeListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases pass through untouched; only those in the PURCHASED state are
            // acknowledged.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                BillingManager.acknowledgePurchase(purchase);
            }
        }
    }
}
