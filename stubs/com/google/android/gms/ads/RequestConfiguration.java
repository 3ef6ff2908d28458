// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK): global request settings; the
// stand-in's child-directed tag is always unspecified.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;

    RequestConfiguration() {
    }

    public int getTagForChildDirectedTreatment() {
        return TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
    }
}
