/*
 * Routes clicks on the subscription screen by an action code: 0, 2 and 3 call launchBillingFlow2
 * with 2, 1 and 0, code 1 closes the screen, 4 and 5 open PolicyActivity, and any other code
 * restores purchases. The restore path mirrors the purchase dialog's: a new BillingClient goes
 * into BillingManager.billingClient before connecting, and a PurchaseUpdateListener with action 0
 * then runs SubscriptionCheckCoroutine on this activity. Closing here and a confirmed purchase
 * there both route by screenType.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.iap.PolicyActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IapClickListener implements View.OnClickListener {
    /**
     * Each listener carries a single code; any value above 5 falls to the restore branch.
     */
    public final int action;
    public final IapActivity activity;

    public IapClickListener(IapActivity iapActivity, int action) {
        this.action = action;
        this.activity = iapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultIndex = IapActivity.DEFAULT_INDEX;
                IapActivity iapActivity = this.activity;
                Intrinsics.checkNotNullParameter(iapActivity, "this$0");
                iapActivity.launchBillingFlow2(2);
                return;
            }
            case 1: {
                IapActivity iapActivity = this.activity;
                int defaultIndex = IapActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(iapActivity, "this$0");
                // screenType chooses where closing leads: 1 opens GhostCollectionActivity, 2 opens
                // CameraActivity, anything else opens nothing; the screen is finished in all three
                // cases.
                if (iapActivity.screenType == 1) {
                    iapActivity.startActivity(new Intent(iapActivity, GhostCollectionActivity.class));
                    iapActivity.finish();
                    return;
                } else if (iapActivity.screenType == 2) {
                    iapActivity.startActivity(new Intent(iapActivity, CameraActivity.class));
                    iapActivity.finish();
                    return;
                } else {
                    iapActivity.finish();
                    return;
                }
            }
            case 2: {
                IapActivity iapActivity = this.activity;
                int defaultIndex = IapActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(iapActivity, "this$0");
                iapActivity.launchBillingFlow2(1);
                return;
            }
            case 3: {
                IapActivity iapActivity = this.activity;
                int defaultIndex = IapActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(iapActivity, "this$0");
                iapActivity.launchBillingFlow2(0);
                return;
            }
            case 4: {
                int defaultIndex = IapActivity.DEFAULT_INDEX;
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, PolicyActivity.class);
                intent.putExtra("isPolicy", true);
                context.startActivity(intent);
                return;
            }
            case 5: {
                int defaultIndex = IapActivity.DEFAULT_INDEX;
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, PolicyActivity.class);
                // Differs from case 4 only in the extra: isTermOfUse is sent as false and no
                // isPolicy extra is added.
                intent.putExtra("isTermOfUse", false);
                context.startActivity(intent);
                return;
            }
            default: {
                IapActivity iapActivity = this.activity;
                int defaultIndex = IapActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(iapActivity, "this$0");
                // Action 0 makes the update listener cast its target to IapActivity, so it must be
                // constructed with this activity.
                PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(iapActivity, 0);
                BillingClient.Builder builder = BillingClient.newBuilder(iapActivity);
                builder.setListener(BillingManager.purchasesUpdatedListener);
                builder.enablePendingPurchases();
                BillingClient billingClient = builder.build();
                // Stored before startConnection because InAppQueryListener reads the shared field
                // when setup finishes.
                BillingManager.billingClient = billingClient;
                billingClient.startConnection(new InAppQueryListener(iapActivity, purchaseUpdateListener));
                return;
            }
        }
    }
}
