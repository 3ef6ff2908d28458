/*
 * Holds the billing state shared by the purchase screens: the one BillingClient that the click
 * listeners create and InAppQueryListener reads, the update listener every client is built with,
 * and the subscription product list. acknowledgePurchase and productDetailsParams both work from
 * these statics, so a client must be stored in billingClient before any acknowledgement can be
 * sent.
 */
package app.ui2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    /**
     * Replaced each time a restore is started; while it is null, acknowledgePurchase does nothing.
     */
    public static BillingClient billingClient = null;
    public static boolean flag = false;

    public static final PurchaseAcknowledgeListener purchasesUpdatedListener;
    public static int retryCount = 0;
    /**
     * Set true by PurchaseRestoreCoroutine when it records the app as bought.
     */
    public static boolean restored = false;

    static {
        purchasesUpdatedListener = new PurchaseAcknowledgeListener();
    }

    // The subscriptions the paywall and the purchase sheet sell, in the order their screens index them: 0 trial, 1 month, 2 week
    public static final String[] PRODUCT_IDS = {"ghost_radar_yearly_trial", "ghost_radar_monthly", "ghost_radar_weekly"};

    /**
     * Builds one SUBS entry per PRODUCT_IDS item, in array order, so the query always asks for
     * exactly three subscriptions.
     */
    public static QueryProductDetailsParams productDetailsParams() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : PRODUCT_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    public static final void acknowledgePurchase(Purchase purchase) {
        // Pending purchases cannot be acknowledged yet, and already acknowledged ones need
        // nothing, so both are skipped.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            BillingClient client = billingClient;
            if (client != null) {
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                client.acknowledgePurchase(params, new AcknowledgeResponseListener(22));
            }
        }
    }

    // Moves the last character to the front when the token starts with a digit
    public static String reorderToken(String token) {
        String result;
        try {
            // parseInt on the first character is the digit test, since it throws for any
            // non-digit: "7abc" becomes "c7ab", while "abc" falls to the catch and comes back
            // unchanged. An empty token makes the catch's substring throw as well, so that
            // exception escapes to the caller.
            Integer.parseInt(token.substring(0, 1));
            String lastChar = token.substring(token.length() - 1, token.length());
            String head = token.substring(0, token.length() - 1);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            result = lastChar + head;
        } catch (Exception e) {
            String firstChar = token.substring(0, 1);
            String rest = token.substring(1, token.length());
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            result = firstChar + "" + rest;
        }
        return result;
    }
}
