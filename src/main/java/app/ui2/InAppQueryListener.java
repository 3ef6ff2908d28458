package app.ui2;

import android.content.Context;

import b2.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class InAppQueryListener implements m4.e_2 {
    public final Context context;
    public final PurchaseListener listener;

    public InAppQueryListener(Context context, PurchaseUpdateListener purchaseUpdateListener) {
        this.context = context;
        this.listener = purchaseUpdateListener;
    }

    // Nothing to do when the connection is lost
    @Override // m4.e_2
    public final void b() {
    }

    // Queries the in-app purchases once the billing client is connected
    @Override // m4.e_2
    public final void a(m4.i_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        t_2 params = new t_2(0);
        params.b = "inapp";
        m4.d_2 billingClient = BillingManager.billingClient;
        if (billingClient != null) {
            billingClient.f(params, new m6.b_2(19, this.context, this.listener));
        }
    }
}
