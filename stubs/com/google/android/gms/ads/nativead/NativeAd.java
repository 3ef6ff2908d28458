// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): a plain native ad with text assets
// ("Test Ad" headline), no icon and no video. Its one paid event is posted on the main Looper once a paid-event
// listener is set (the app sets it when the ad is shown).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String adUnitId;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "A stand-in native ad (" + adUnitId + ")";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Test Advertiser";
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return () -> false;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // The event is posted only when the listener goes from none to one, so clearing it with
        // null and then setting it again posts another event, while swapping one listener for
        // another posts none; in the SDK, paid events follow the ad's impressions instead.
        boolean first = this.onPaidEventListener == null && listener != null;
        this.onPaidEventListener = listener;
        if (first) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (onPaidEventListener != null) {
                    onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 1000L));
                }
            });
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
