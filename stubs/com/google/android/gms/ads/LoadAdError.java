// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * The responseInfo argument is dropped, whereas the SDK's LoadAdError returns it from
     * getResponseInfo.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }
}
