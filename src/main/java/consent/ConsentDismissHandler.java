/*
 * Continues the splash flow once the consent form is dismissed: it takes the SplashActivity stored
 * as the CallbackHub's target and starts ad loading there.
 */
package consent;

import app.camera.CallbackHub;

import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDismissHandler implements ConsentForm.OnConsentFormDismissedListener {

    public final CallbackHub owner;

    public ConsentDismissHandler(CallbackHub owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        CallbackHub listener = this.owner;
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");

        // The hub's target must be a SplashActivity, or this cast throws ClassCastException.
        SplashActivity activity = (SplashActivity) listener.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (formError != null) {
            activity.loadAds();
        }

        activity.loadAds();
    }
}
