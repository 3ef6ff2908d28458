package app.ads;

import com.google.android.gms.ads.AdValue;

/**
 * Listener of a native ad: paid events carry the ad unit id, onAdShown follows a shown ad and onNoAd
 * a load that brought none.
 */
public interface PaidAdListener {

    void onPaidEvent(AdValue adValue, String adUnitId);

    void onAdShown();

    void onNoAd();

}
