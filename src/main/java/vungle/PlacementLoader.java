/*
 * Waits on SDK initialization for one placement. On failure it logs the error and passes it to
 * onFailure on the object from VungleMediationAdapter.b. On success it builds an s1_2 ad for its
 * context and placement id, wires it to the adapter and starts loading.
 */
package vungle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.s1_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementLoader implements RatingDismissCallback {
    public final VungleMediationAdapter adapter;
    public final Context context;
    public final String placementId;

    public PlacementLoader(VungleMediationAdapter adapter, Context context, String placementId) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public final void onInitFailed(AdError adapterError) {
        Log.w(VungleMediationAdapter.TAG, adapterError.toString());
        VungleMediationAdapter.b(this.adapter).onFailure(adapterError);
    }

    @Override
    public final void onInitSucceeded() {
        VungleMediationAdapter vungleMediationAdapter = this.adapter;
        RatingCallback factory = VungleMediationAdapter.e(vungleMediationAdapter);
        com.vungle.ads.d_2 adConfig = VungleMediationAdapter.a(vungleMediationAdapter);
        // Throws NullPointerException if e(adapter) gave null, before any ad is built.
        Objects.requireNonNull(factory);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String placementId = this.placementId;
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        // The ad config comes from a(adapter); the new s1_2 is passed to f, and the ad configured
        // below is the one read back through c.
        VungleMediationAdapter.f(vungleMediationAdapter, new s1_2(context, placementId, adConfig));
        s1_2 ad = VungleMediationAdapter.c(vungleMediationAdapter);
        ad.setAdListener(vungleMediationAdapter);
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves the
        // user id unset.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(vungleMediationAdapter))) {
            ad.setUserId(VungleMediationAdapter.d(vungleMediationAdapter));
        }
        ad.load((String) null);
    }
}
