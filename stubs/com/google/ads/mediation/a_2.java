// Stand-in for the SDK-internal mapper com.google.ads.mediation.zza (Google Mobile Ads SDK; named a_2 in this checkout):
// the UnifiedNativeAdMapper that the renamed mediation fragment app/ads/MediationNativeAdapterListener fills.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class a_2 extends UnifiedNativeAdMapper {
    public a_2() {
    }
}
