// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (Google Mobile Ads SDK, AdMob's own mediation adapter):
// used only as a type by the renamed mediation fragment app/ads/MediationNativeAdapterListener.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * This stub implements only MediationNativeAdapter; the SDK class also implements the banner and
 * interstitial adapter interfaces.
 */
public abstract class AbstractAdViewAdapter implements MediationNativeAdapter {
}
