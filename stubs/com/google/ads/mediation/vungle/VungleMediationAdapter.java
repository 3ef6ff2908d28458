// Stand-in for com.google.ads.mediation.vungle.VungleMediationAdapter (Google's Vungle/Liftoff mediation adapter): the
// tag, the error conversion and the adapter-internal accessors (a..f) that the renamed adapter fragments in vungle/
// (PlacementLoader, InitCallbackWrapper, VungleInitializer) touch.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.d_2;
import com.vungle.ads.f3_2;
import com.vungle.ads.s1_2;

/**
 * Implements only RewardedAdListener here; the real adapter also extends RtbAdapter and implements
 * MediationRewardedAd.
 */
public class VungleMediationAdapter implements RewardedAdListener {
    public static final String TAG = "VungleMediationAdapter";

    private d_2 adConfig;
    private MediationAdLoadCallback<?, ?> loadCallback;
    private s1_2 rewardedAd;
    private String userId;
    private Object factory;

    public static AdError getAdError(f3_2 vungleError) {
        return new AdError(vungleError.getCode(), vungleError.getMessage(), "com.vungle.ads");
    }

    /** The ad config. */
    public static d_2 a(VungleMediationAdapter adapter) {
        return adapter.adConfig;
    }

    /** The load callback. */
    public static MediationAdLoadCallback<?, ?> b(VungleMediationAdapter adapter) {
        return adapter.loadCallback;
    }

    /** The rewarded ad. */
    public static s1_2 c(VungleMediationAdapter adapter) {
        return adapter.rewardedAd;
    }

    /** The user id. */
    public static String d(VungleMediationAdapter adapter) {
        return adapter.userId;
    }

    /** The ad factory, typed as the caller declares it (vungle.RatingCallback in this checkout). */
    @SuppressWarnings("unchecked")
    public static <T> T e(VungleMediationAdapter adapter) {
        return (T) adapter.factory;
    }

    /** Stores the rewarded ad. */
    public static void f(VungleMediationAdapter adapter, s1_2 ad) {
        adapter.rewardedAd = ad;
    }
}
