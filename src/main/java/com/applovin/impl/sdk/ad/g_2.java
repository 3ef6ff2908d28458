package com.applovin.impl.sdk.ad;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

// Merged lambda: the empty AcknowledgePurchaseResponseListener of BillingManager (kind 22) and PurchaseRestoreCoroutine (21).
public final class g_2 implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
