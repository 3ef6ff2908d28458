package app.ads;

import com.google.android.gms.ads.AdValue;

/**
 * Listener for paid, dismissed and loaded events; paid events carry the ad unit id.
 */
public interface PaidAdListener {

    void onPaidEvent(AdValue adValue, String adUnitId);

    void onDismissed();

    void onLoaded();

}
