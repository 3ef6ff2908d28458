/*
 * Dispatches clicks from the purchase dialog by an action code fixed at construction: 0 and 1 open
 * PolicyActivity, 2 restores purchases, 3 starts buying a subscription, and any other code closes
 * the dialog. The restore path creates a fresh BillingClient, stores it in
 * BillingManager.billingClient and connects with an InAppQueryListener carrying a
 * PurchaseUpdateListener with action 1, which later launches the subscription check that may
 * dismiss the dialog. The buy path instead uses the dialog's own billingClient and
 * productDetailsList, so both must already be filled before code 3 can launch anything.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.draveren.radar.camera.prank.iap.PolicyActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every code other than 0 to 3 behaves like 4.
     */
    public final int action;
    public final PurchaseDialog dialog;

    public DialogClickListener(PurchaseDialog purchaseDialog, int action) {
        this.action = action;
        this.dialog = purchaseDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                Intent intent = new Intent(purchaseDialog.activity, PolicyActivity.class);
                intent.putExtra("isPolicy", true);
                purchaseDialog.startActivity(intent);
                return;
            }
            case 1: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                Intent intent = new Intent(purchaseDialog.activity, PolicyActivity.class);
                // Differs from case 0 only in the extra: isTermOfUse is sent as false and no
                // isPolicy extra is added.
                intent.putExtra("isTermOfUse", false);
                purchaseDialog.startActivity(intent);
                return;
            }
            case 2: {
                PurchaseDialog purchaseDialog = this.dialog;
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                Activity activity = purchaseDialog.activity;
                // A detached dialog has no activity, and then the click does nothing, because the
                // billing client builder needs a context.
                if (activity != null) {
                    PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(purchaseDialog, 1);
                    // Every restore builds a new client and overwrites the shared one; the store
                    // happens before startConnection because InAppQueryListener reads
                    // BillingManager.billingClient instead of receiving the client as an argument.
                    BillingClient.Builder builder = BillingClient.newBuilder(activity);
                    builder.setListener(BillingManager.purchasesUpdatedListener);
                    // The Billing Library requires pending purchases to be enabled before build()
                    // is called.
                    builder.enablePendingPurchases();
                    BillingClient billingClient = builder.build();
                    BillingManager.billingClient = billingClient;
                    billingClient.startConnection(new InAppQueryListener(activity, purchaseUpdateListener));
                }
                return;
            }
            case 3: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                ArrayList productDetailsList = purchaseDialog.productDetailsList;
                try {
                    // With no product details loaded there is nothing to buy, so a short Error
                    // toast is shown instead of a billing flow.
                    if (productDetailsList.isEmpty()) {
                        Activity activity = purchaseDialog.activity;
                        if (activity != null) {
                            Toast.makeText(activity, "Error", 0).show();
                        }
                    } else {
                        // Buys the second product with its first offer
                        List offers = ((ProductDetails) productDetailsList.get(1)).getSubscriptionOfferDetails();
                        BillingFlowParams.ProductDetailsParams productParams = null;
                        ProductDetails.SubscriptionOfferDetails offer;
                        String offerToken;
                        // offers.get(0) on an empty offer list, or get(1) on a one-item product
                        // list, throws and lands in the catch below, which shows the same Error
                        // toast.
                        if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
                            offerToken = offer.getOfferToken();
                        } else {
                            offerToken = null;
                        }
                        // Without an offer token productParams stays null, and a list holding that
                        // null is still handed to the flow builder.
                        if (offerToken != null) {
                            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            ProductDetails productDetails = (ProductDetails) productDetailsList.get(1);
                            paramsBuilder.setProductDetails(productDetails);
                            paramsBuilder.setOfferToken(offerToken);
                            productParams = paramsBuilder.build();
                        }
                        List productParamsList = CollectionsKt.listOf(productParams);
                        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                        flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productParamsList));
                        BillingFlowParams flowParams = flowParamsBuilder.build();
                        Activity activity = purchaseDialog.activity;
                        if (activity != null) {
                            // The flow launches on the dialog's billingClient, not
                            // BillingManager.billingClient, so nothing happens when the dialog's
                            // client is null.
                            BillingClient billingClient = purchaseDialog.billingClient;
                            if (billingClient != null) {
                                billingClient.launchBillingFlow(activity, flowParams);
                            }
                        }
                    }
                } catch (Exception e) {
                    Activity activity = purchaseDialog.activity;
                    if (activity != null) {
                        Toast.makeText(activity, "Error", 0).show();
                    }
                }
                return;
            }
            case 4: {
                // Case 4 and the default branch are the same: notify dismissCallback if one was
                // set, then dismiss the dialog.
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                DismissCallback dismissCallback = purchaseDialog.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                purchaseDialog.dismiss();
                return;
            }
            default: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                DismissCallback dismissCallback = purchaseDialog.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                purchaseDialog.dismiss();
                return;
            }
        }
    }
}
