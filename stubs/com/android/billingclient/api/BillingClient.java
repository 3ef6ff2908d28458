// Stand-in for com.android.billingclient.api.BillingClient (Play Billing Library). It connects at once and answers as
// for a user who has bought nothing: no purchases, product details built from the ids asked for (see ProductDetails),
// and a purchase flow that ends as if the user closed the sheet (USER_CANCELED; ITEM_ALREADY_OWNED for an owned
// product). Only a test's own call to addTestPurchase makes a purchase. Every answer is posted on the main Looper.
// Purchases are kept per application, so each Robolectric test (a new Application) starts with none.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingClient {
    private static final Map<Context, List<Purchase>> PURCHASES = new WeakHashMap<>();
    private static final Map<Context, List<BillingClient>> CONNECTED = new WeakHashMap<>();
    private static int purchaseCount;

    private final Context application;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * For tests only: the user of this app buys the subscription productId. The purchase (unacknowledged) is delivered
     * to every connected client's PurchasesUpdatedListener (OK) on the main Looper, and queryPurchasesAsync returns it.
     */
    public static Purchase addTestPurchase(Context context, String productId) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Purchase purchase;
        List<BillingClient> clients;
        synchronized (BillingClient.class) {
            purchaseCount++;
            purchase = new Purchase(productId, ProductType.SUBS, "test-token-" + purchaseCount);
            PURCHASES.computeIfAbsent(app, k -> new ArrayList<>()).add(purchase);
            clients = new ArrayList<>(CONNECTED.getOrDefault(app, new ArrayList<>()));
        }
        for (BillingClient client : clients) {
            client.post(() -> {
                if (client.listener != null) {
                    List<Purchase> list = new ArrayList<>();
                    list.add(purchase);
                    client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), list);
                }
            });
        }
        return purchase;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            synchronized (BillingClient.class) {
                ready = true;
                List<BillingClient> clients = CONNECTED.computeIfAbsent(application, k -> new ArrayList<>());
                if (!clients.contains(this)) {
                    clients.add(this);
                }
            }
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        synchronized (BillingClient.class) {
            ready = false;
            List<BillingClient> clients = CONNECTED.get(application);
            if (clients != null) {
                clients.remove(this);
            }
        }
    }

    public boolean isReady() {
        synchronized (BillingClient.class) {
            return ready;
        }
    }

    /**
     * This never checks ready, and neither do queryPurchasesAsync, launchBillingFlow or
     * acknowledgePurchase. The library answers SERVICE_DISCONNECTED before startConnection has
     * finished or after endConnection.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : PURCHASES.getOrDefault(application, new ArrayList<>())) {
                if (purchase.getProductType().equals(params.getProductType())) {
                    owned.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean owned = false;
        synchronized (BillingClient.class) {
            for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
                for (Purchase purchase : PURCHASES.getOrDefault(application, new ArrayList<>())) {
                    if (item != null && purchase.getProducts().contains(item.getProductDetails().getProductId())) {
                        owned = true;
                    }
                }
            }
        }
        int code = owned ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.USER_CANCELED;
        post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(new BillingResult(code, ""), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (Purchase purchase : PURCHASES.getOrDefault(application, new ArrayList<>())) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                    code = BillingResponseCode.OK;
                }
            }
        }
        int result = code;
        post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(result, "")));
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener or without a call to enablePendingPurchases; the Play
         * Billing Library rejects both with IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
