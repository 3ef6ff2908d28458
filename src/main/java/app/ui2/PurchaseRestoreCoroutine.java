/*
 * Coroutine body that handles a purchase list for the purchase dialog: it shows a one-time
 * purchased toast, acknowledges completed purchases through the dialog's BillingClient, records
 * the purchase in GhostRepository2 and BillingManager.restored, calls AdManager.setPremium, and
 * finally dismisses the dialog if it is showing. It never suspends, so create and invoke just
 * build a fresh copy and run it.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import app.ads.AdManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.draveren.radar.camera.prank.R;


import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ghost.util.GhostRepository2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseDialog dialog;
    /**
     * Raw list expected to hold Purchase objects; the loop casts each element.
     */
    public final List purchases;

    public PurchaseRestoreCoroutine(PurchaseDialog purchaseDialog, List list, Continuation continuation) {
        super(2, continuation);
        this.dialog = purchaseDialog;
        this.purchases = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseRestoreCoroutine(this.dialog, this.purchases, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PurchaseRestoreCoroutine coroutine = (PurchaseRestoreCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PurchaseDialog purchaseDialog = this.dialog;
        Activity activity = purchaseDialog.activity;
        if (activity != null) {
            // The flag is cleared before showing, so a later run never repeats the toast; a
            // failing toast is ignored so acknowledgement still happens.
            if (purchaseDialog.showPurchaseToast) {
                purchaseDialog.showPurchaseToast = false;
                try {
                    Toast.makeText(activity, purchaseDialog.getString(R.string.you_have_purchased), 0).show();
                } catch (Exception e) {
                }
            }
            // Acknowledges every completed purchase that is not acknowledged yet
            for (Purchase purchase : (List<Purchase>) this.purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged()) {
                    String token = purchase.getPurchaseToken();
                    BillingClient billingClient = this.dialog.billingClient;
                    if (billingClient != null) {
                        if (token == null) {
                            // A completed purchase with no token throws out of the coroutine,
                            // skipping the bought flag and the dismiss below.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        // Skipped silently when the dialog's client is null, while the app is
                        // still marked as bought afterwards.
                        billingClient.acknowledgePurchase(params, new AcknowledgeResponseListener(21));
                    }
                }
            }
            BillingManager.restored = true;
            // Marks bought on every run with an activity, whether or not any purchase in the list
            // was acknowledged or even completed.
            GhostRepository2.setBought(this.dialog.activity, true);
            PurchaseDialog purchaseDialog2 = this.dialog;
            AdManager.setPremium(purchaseDialog2.activity, false);
        } else {
            // With no activity, only BillingManager.restored is set.
            BillingManager.restored = true;
            if (activity != null) {
                GhostRepository2.setBought(activity, true);
            }
        }
        // Dismisses only a dialog that exists and is showing, so a run after the user closed it
        // does not dismiss it a second time.
        if (this.dialog.getDialog() != null) {
            Dialog dialog = this.dialog.getDialog();
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
