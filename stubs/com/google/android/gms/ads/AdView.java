// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner view. loadAd shows a plain
// "Test Ad" view of the banner's size and reports loaded, impression and one paid event, each posted on the main Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The request and the ad unit ID are ignored, and the load never fails, unlike the SDK, which
     * fetches an ad over the network and can report onAdFailedToLoad.
     */
    public void loadAd(AdRequest adRequest) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Test Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            AdSize size = adSize != null ? adSize : AdSize.BANNER;
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, size.getHeightInPixels(getContext())));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
        main.post(() -> {
            if (adListener != null) {
                adListener.onAdImpression();
            }
        });
        main.post(() -> {
            if (onPaidEventListener != null) {
                // Every load reports the same fixed value, where the SDK reports what the ad
                // actually earned.
                onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 1000L));
            }
        });
    }
}
