/*
 * Callbacks of one interstitial show: load, open, show, close and failure, plus each paid value
 * with the ad unit id it came from.
 */
package adcallback;

import com.google.android.gms.ads.AdValue;

public interface InterstitialAdListener {
    void onAdClosed();

    void onAdFailed(String error);

    void onAdOpened();

    /**
     * Implementations in adview null-check adValue before tracking revenue.
     */
    void onPaidEvent( AdValue adValue,  String adUnitAdmob);

    void onAdLoaded();

    void onAdShowed();

}
