// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): loads native ads. loadAd hands a plain
// NativeAd to the native listener, then reports the impression to the AdListener, each posted on the main Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    /**
     * Always succeeds with no request made, and the impression fires right away; the SDK can fail
     * the load and reports an impression only once the ad is shown.
     */
    public void loadAd(AdRequest adRequest) {
        NativeAd ad = new NativeAd(adUnitId);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(ad);
            }
        });
        main.post(() -> {
            if (adListener != null) {
                adListener.onAdImpression();
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
