/*
 * Connection callback for the shared BillingClient: once setup finishes it queries subscription
 * purchases, handing the stored context and PurchaseListener on to m6.b_2 for the response.
 */
package app.ui2;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.jvm.internal.Intrinsics;

public final class InAppQueryListener implements BillingClientStateListener {
    public final Context context;
    public final PurchaseListener listener;

    public InAppQueryListener(Context context, PurchaseListener purchaseUpdateListener) {
        this.context = context;
        this.listener = purchaseUpdateListener;
    }

    // Nothing to do when the connection is lost
    @Override // BillingClientStateListener
    public final void onBillingServiceDisconnected() {
    }

    // Queries the subscription purchases once the billing client is connected
    @Override // BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        // The setup result's code is never read, so the query is attempted after every setup
        // result; it is skipped only when BillingManager.billingClient is null.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        BillingClient billingClient = BillingManager.billingClient;
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(params, new m6.b_2(19, this.context, this.listener));
        }
    }
}
