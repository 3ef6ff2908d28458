// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK): only a key class for
// AdRequest.Builder.addNetworkExtrasBundle (e.g. the "collapsible" banner extra).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
