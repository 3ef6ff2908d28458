/*
 * PurchaseListener whose action code decides what its untyped target is and what happens when a
 * purchase query returns: 0 treats it as an IapActivity, 1 as a PurchaseDialog, and any other code
 * as a SplashActivity. The returned result and purchase list are only null-checked; every branch
 * decides from the stored GhostRepository2 bought flag, directly or inside the coroutine it
 * launches.
 */
package app.ui2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingResult;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

import config.RemoteConfig;

import java.util.List;

import app.inject.ConsentInitTask;
import app.inject.OpenCameraCoroutine;

import app.ghost.util.GhostRepository2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PurchaseUpdateListener implements PurchaseListener {
    public final int action;
    /**
     * Must match the action code: a target of another type fails with ClassCastException in
     * handlePurchases.
     */
    public final Object target;

    public PurchaseUpdateListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void handlePurchases(BillingResult billingResult, List purchases) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                IapActivity iapActivity = (IapActivity) this.target;
                // Launched in the activity's lifecycle scope, so the check is cancelled if the
                // activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(iapActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionCheckCoroutine(iapActivity, null));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                PurchaseDialog purchaseDialog = (PurchaseDialog) this.target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(purchaseDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissIfSubscribedCoroutine(purchaseDialog, null));
                break;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                SplashActivity splashActivity = (SplashActivity) this.target;
                if (GhostRepository2.isBought(splashActivity)) {
                    // For a bought app the loading text becomes INVISIBLE (4) and
                    // OpenCameraCoroutine runs on a new IO-dispatcher scope, which is not tied to
                    // the activity's lifecycle.
                    splashActivity.getBinding().tvLoading.setVisibility(4);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenCameraCoroutine(splashActivity, null));
                } else {
                    RemoteConfig.fetch(new ConsentInitTask(splashActivity));
                }
                break;
        }
    }
}
