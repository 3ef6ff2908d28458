// Stand-in for com.vungle.ads.RewardedAd (Vungle/Liftoff SDK; named s1_2 in this checkout): built and loaded by the
// renamed adapter fragment vungle/PlacementLoader; the stand-in's load does nothing.
package com.vungle.ads;

import android.content.Context;

public class s1_2 {
    private final String placementId;
    private RewardedAdListener adListener;
    private String userId;

    public s1_2(Context context, String placementId, d_2 adConfig) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedAdListener listener) {
        this.adListener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void load(String adMarkup) {
    }
}
