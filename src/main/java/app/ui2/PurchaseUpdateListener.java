package app.ui2;

import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

import config.RemoteConfig;

import java.util.List;

import app.inject.ConsentInitTask;
import splash.PremiumLaunchCoroutine;

import app.ghost.util.GhostRepository2;

import kotlin.jvm.internal.Intrinsics;

import vh.b0_2;
import vh.j0_2;

public final class PurchaseUpdateListener implements PurchaseListener {
    public final int action;
    public final Object target;

    public PurchaseUpdateListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void handlePurchases(m4.i_2 billingResult, List purchases) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                IapActivity iapActivity = (IapActivity) this.target;
                b0.m_2.n0(b0_2.y(iapActivity), null, new SubscriptionCheckCoroutine(iapActivity, null), 3);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                PurchaseDialog purchaseDialog = (PurchaseDialog) this.target;
                b0.m_2.n0(b0_2.y(purchaseDialog), null, new DismissIfSubscribedCoroutine(purchaseDialog, null), 3);
                break;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                SplashActivity splashActivity = (SplashActivity) this.target;
                if (GhostRepository2.isBought(splashActivity)) {
                    splashActivity.getBinding().loadingView.setVisibility(4);
                    bi.e_2 dispatcher = j0_2.a;
                    b0.m_2.n0(b0.m_2.H(bi.d_2.d), null, new PremiumLaunchCoroutine(splashActivity, null), 3);
                } else {
                    RemoteConfig.fetch(new ConsentInitTask(splashActivity));
                }
                break;
        }
    }
}
