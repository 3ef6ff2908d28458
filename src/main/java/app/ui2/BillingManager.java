package app.ui2;

import b2.t_2;

import com.android.billingclient.api.Purchase;

import org.json.JSONObject;

import va.i_2;

public final class BillingManager {
    public static m4.d_2 billingClient = null;
    public static boolean flag = false;

    public static final ac.m_2 mutex;
    public static int retryCount = 0;
    public static boolean restored = false;

    static {
        mutex = new ac.m_2();
    }

    public static final void acknowledgePurchase(Purchase purchase) {
        JSONObject jsonObject = purchase.c;
        if (jsonObject.optInt("purchaseState", 1) != 4 && !jsonObject.optBoolean("acknowledged", true)) {
            String token = purchase.a();
            m4.d_2 client = billingClient;
            if (client != null) {
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                t_2 params = new t_2(0);
                params.b = token;
                client.a(params, new com.applovin.impl.sdk.ad.g_2(22));
            }
        }
    }

    // Moves the last character to the front when the token starts with a digit
    public static String reorderToken(String token) {
        String result;
        try {
            Integer.parseInt(mi.c_2.x(token, 0, 1));
            String lastChar = mi.c_2.x(token, token.length() - 1, token.length());
            String head = token.substring(0, token.length() - 1);
            i_2.g(head, "substring(...)");
            result = lastChar + head;
        } catch (Exception e) {
            String firstChar = mi.c_2.x(token, 0, 1);
            String rest = token.substring(1, token.length());
            i_2.g(rest, "substring(...)");
            result = ld.e_2.h(firstChar, "", rest);
        }
        return result;
    }
}
