// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK): facts about an ad response; the
// stand-in has no network and no facts.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
