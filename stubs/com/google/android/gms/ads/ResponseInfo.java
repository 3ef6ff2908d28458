// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK): facts about the ad response; the stand-in has no network, so only an id.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
