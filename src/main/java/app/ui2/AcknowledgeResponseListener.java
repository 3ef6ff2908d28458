/*
 * Handed to the billing client wherever an acknowledgement callback is required. The result is
 * received and nothing is done with it, so acknowledgement outcomes are not reported anywhere.
 */
package app.ui2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

// Merged lambda: the empty AcknowledgePurchaseResponseListener of BillingManager (kind 22) and PurchaseRestoreCoroutine (21).
public final class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public AcknowledgeResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
