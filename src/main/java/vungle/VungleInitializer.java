/*
 * Runs SDK initialization at most once at a time and passes its result to every waiting callback.
 * Callers go through the shared instance's initialize. The first caller sets the COPPA flag and
 * starts init with this object as listener, while later callers queue. onSuccess or onError then
 * notifies them all, clears the queue and resets the flag so the next call can start over.
 */
package vungle;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.vungle.ads.VungleAds$WrapperFramework;
import com.vungle.ads.f3_2;
import com.vungle.ads.g3_2;
import com.vungle.ads.l0_2;
import com.vungle.ads.t2_2;
import com.vungle.ads.u2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class VungleInitializer implements l0_2 {
    public static final VungleInitializer instance = new VungleInitializer();
    public final AtomicBoolean initializing = new AtomicBoolean(false);
    public final ArrayList<RatingDismissCallback> pendingCallbacks = new ArrayList<>();

    public VungleInitializer() {
        // Registers the integration name with the version string's dots turned to underscores,
        // giving 7_4_1_0.
        u2_2.setIntegrationName(VungleAds$WrapperFramework.admob, "7.4.1.0".replace('.', '_'));
    }

    /**
     * 1 sets COPPA to true and 0 sets it to false; any other value, such as -1, leaves it as it
     * was.
     */
    public static void setCoppaStatus(int i) {
        if (i != 0) {
            if (i == 1) {
                g3_2.setCOPPAStatus(true);
                return;
            }
            return;
        }
        g3_2.setCOPPAStatus(false);
    }

    @Override
    public final void onError(f3_2 vungleError) {
        AdError adapterError = VungleMediationAdapter.getAdError(vungleError);
        Iterator<RatingDismissCallback> it = this.pendingCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onInitFailed(adapterError);
        }
        this.pendingCallbacks.clear();
        this.initializing.set(false);
    }

    @Override
    public final void onSuccess() {
        Iterator<RatingDismissCallback> it = this.pendingCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onInitSucceeded();
        }
        this.pendingCallbacks.clear();
        this.initializing.set(false);
    }

    public final void initialize(String appID, Context context, RatingDismissCallback callback) {
        t2_2 sdk = u2_2.Companion;
        // When the SDK is already initialized, the callback succeeds at once and is never queued.
        if (sdk.isInitialized()) {
            callback.onInitSucceeded();
            return;
        }
        // An initialization is already running; the callback waits for its result.
        if (this.initializing.getAndSet(true)) {
            this.pendingCallbacks.add(callback);
            return;
        }
        // Reads the child-directed setting from the global MobileAds request configuration.
        setCoppaStatus(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appID, "appId");
        // Queued before init, so a result reported at once still reaches it.
        this.pendingCallbacks.add(callback);
        sdk.init(context, appID, this);
    }
}
