/*
 * A bottom sheet whose lifecycle drives billing. setup opens a BillingClient and, once it
 * connects, asks for the products, with the reply going to CallbackHub kind 25. Purchases made
 * through this client come back to onPurchasesUpdated. A completed purchase launches
 * PurchaseRestoreCoroutine on the sheet's lifecycle scope, so that work is cancelled if the sheet
 * is destroyed. onDestroy closes the client opened in setup.
 */
package app.ui2;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.draveren.radar.camera.prank.databinding.BottomsheetIapBinding;

import java.util.ArrayList;
import java.util.List;

import app.camera.CallbackHub;
import app.ui.sheet.BaseBottomSheetDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The purchase bottom sheet (layout bottomsheet_iap): buys product 1 (the monthly subscription, its price in tvPrice),
 * restores, opens the policy and terms pages; close and "not now" call dismissCallback. Its buttons are
 * DialogClickListener 0..5; a purchase runs PurchaseRestoreCoroutine.
 */
public final class PurchaseDialog extends BaseBottomSheetDialog<BottomsheetIapBinding> implements PurchasesUpdatedListener {
    public static final int DEFAULT_CODE = 0;

    /** Offered to users who have not bought, on the chat screen's first resume. */
    public static boolean showAds = true;

    /**
     * Assigned from requireActivity in setup, so it is null until setup has run.
     */
    public Activity activity;
    public final ArrayList<ProductDetails> productDetailsList = new ArrayList<>();
    public BillingClient billingClient;
    public DismissCallback dismissCallback;
    public boolean showPurchaseToast = true;

    // Connects billing and asks for the products, so the price shows and the buy button has its product
    @Override
    public void setup() {
        activity = requireActivity();
        // This sheet is its own PurchasesUpdatedListener, so purchases from this client report to
        // onPurchasesUpdated below. The Billing Library builder requires enablePendingPurchases
        // before build.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The product query waits for the connection callback, since calls on a client
                // that is not yet connected fail.
                billingClient.queryProductDetailsAsync(BillingManager.productDetailsParams(), new CallbackHub(PurchaseDialog.this, 25));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onBindingReady() {
        getBinding().tvPolicy.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().tvTermOfUse.setOnClickListener(new DialogClickListener(this, 1));
        getBinding().tvRestore.setOnClickListener(new DialogClickListener(this, 2));
        getBinding().btnBuy.setOnClickListener(new DialogClickListener(this, 3));
        getBinding().btnClose.setOnClickListener(new DialogClickListener(this, 4));
        getBinding().tvNotNow.setOnClickListener(new DialogClickListener(this, 5));
    }

    // Shows the price of the product the buy button buys (index 1)
    public void processProductDetails(List<ProductDetails> list) {
        // Needs at least two products, because index 1 is the one the buy button sells. With a
        // single product nothing is shown, and nothing is shown either before setup has set
        // activity.
        if (list.size() > 1 && activity != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = list.get(1).getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                // The shown price is taken from the first pricing phase of the first offer.
                String price = offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                // The product reply may arrive off the main thread, so the text is set on the UI
                // thread.
                activity.runOnUiThread(() -> getBinding().tvPrice.setText(price));
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed flows return a non-OK code and are ignored, and so is a null list.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // The coroutine receives the whole list, and the return stops the loop after the
                // first completed purchase, so it is launched at most once per update.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseRestoreCoroutine(this, purchases, null));
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection is ended only when the client is ready, so a client that never connected
        // is left alone.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }
}
