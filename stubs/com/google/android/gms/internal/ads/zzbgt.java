// Stand-in for the SDK-internal type com.google.android.gms.internal.ads.zzbgt (Google Mobile Ads SDK, a custom-format
// native ad), used only as a type by the renamed mediation fragment app/ads/MediationNativeAdapterListener.
package com.google.android.gms.internal.ads;

public class zzbgt {
}
