/*
 * Records a loaded native ad in an AdUnitHolder and publishes it through the holder's LiveData. It
 * then attaches a fresh instance of itself as the ad's paid-event listener, which reports revenue
 * with the holder's current ad unit id.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import adview.AdManager;
import app.helper.AdLoadResultHolder;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    public final AdLoadResultHolder adCallback;
    public final AdUnitHolder nativeHolder;

    public NativeAdLoadedListener(AdUnitHolder nativeHolder, AdLoadResultHolder adCallback) {
        this.nativeHolder = nativeHolder;
        this.adCallback = adCallback;
    }

    /**
     * Sets the same fields as the other constructor, with the arguments swapped; onNativeAdLoaded
     * uses it to build the paid-event listener.
     */
    public NativeAdLoadedListener(AdLoadResultHolder adCallback, AdUnitHolder nativeHolder) {
        this.adCallback = adCallback;
        this.nativeHolder = nativeHolder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdUnitHolder holder = this.nativeHolder;
        AdLoadResultHolder adLoadResultHolder = this.adCallback;

        holder.loadedAd = nativeAd;
        holder.loading = false;
        ((MutableLiveData) holder.adLiveData).setValue(nativeAd);
        nativeAd.setOnPaidEventListener(new NativeAdLoadedListener(adLoadResultHolder, holder));
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdUnitHolder holder = this.nativeHolder;

        if (adValue != null) {
            // adview.AdManager is imported here, not this package's AdManager; null values are
            // skipped.
            AdManager.trackAdRevenue(adValue, holder.currentAdUnitId());
        }
    }
}
