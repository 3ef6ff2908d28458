/*
 * Receives a banner's results from BannerAdListener: the loaded size, a failure message, each paid
 * event with its view, and clicks.
 */
package app.ads;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

public interface BannerAdCallback {
    void onAdLoaded(AdSize size);

    void onAdFailed(String message);

    void onPaidEvent(AdValue value, AdView adView);

    void onAdClicked();

}
