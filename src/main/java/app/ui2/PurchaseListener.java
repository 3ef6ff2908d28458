/*
 * A callback with one method, which receives a query's billing result together with the purchases
 * that query returned.
 */
package app.ui2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

// Told the purchases a query found (InAppQueryListener); PurchaseUpdateListener acts on them per screen.
public interface PurchaseListener {
    void handlePurchases(BillingResult billingResult, List<Purchase> purchases);
}
