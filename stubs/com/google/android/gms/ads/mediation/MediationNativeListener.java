// Stand-in for com.google.android.gms.ads.mediation.MediationNativeListener (Google Mobile Ads SDK): what a native
// mediation adapter reports to the SDK; zzd/zze are the SDK-internal custom-format calls of the renamed fragment
// app/ads/MediationNativeAdapterListener.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbgt;

public interface MediationNativeListener {
    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError adError);

    void onAdOpened(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    void zzd(MediationNativeAdapter adapter, zzbgt ad);

    void zze(MediationNativeAdapter adapter, zzbgt ad, String assetName);
}
