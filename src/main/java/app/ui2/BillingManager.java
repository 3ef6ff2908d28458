package app.ui2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    public static BillingClient billingClient = null;
    public static boolean flag = false;

    public static final ac.m_2 mutex;
    public static int retryCount = 0;
    public static boolean restored = false;

    static {
        mutex = new ac.m_2();
    }

    public static final void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            BillingClient client = billingClient;
            if (client != null) {
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                client.acknowledgePurchase(params, new com.applovin.impl.sdk.ad.g_2(22));
            }
        }
    }

    // Moves the last character to the front when the token starts with a digit
    public static String reorderToken(String token) {
        String result;
        try {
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
