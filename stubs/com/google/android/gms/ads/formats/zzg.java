// Stand-in for the SDK-internal listener type com.google.android.gms.ads.formats.zzg (Google Mobile Ads SDK), as the
// renamed mediation fragment app/ads/MediationNativeAdapterListener implements it.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgt;

public interface zzg {
    void zzb(zzbgt ad, String assetName);
}
