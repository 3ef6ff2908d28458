// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdapter (Google Mobile Ads SDK): a mediation adapter that serves native ads.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
