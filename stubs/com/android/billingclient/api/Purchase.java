// Stand-in for com.android.billingclient.api.Purchase (Play Billing Library): a purchase of one product, made only by
// the test hook BillingClient.addTestPurchase; acknowledging it goes through BillingClient.acknowledgePurchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final String productType;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Always PURCHASED in this stub; the library reports PENDING for purchases still awaiting
     * payment.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public synchronized boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * The library's Purchase does not change once made, while this stub flips its flag in place.
     */
    synchronized void acknowledge() {
        acknowledged = true;
    }

    String getProductType() {
        return productType;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
