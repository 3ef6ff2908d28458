// Stand-in for the SDK-internal listener type com.google.android.gms.ads.formats.zzi (Google Mobile Ads SDK), as the
// renamed mediation fragment app/ads/MediationNativeAdapterListener implements it.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
