/*
 * Relays a banner ad's load events to a BannerAdCallback. On load and on failure it stops
 * AdManager's shared shimmer and removes the placeholder view from its container before notifying
 * the callback. On load it also attaches a paid-event listener to the holder's ad view, and clicks
 * set the shared ClickState flag before they are forwarded.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import banner.BannerAdData;
import adrevenue.PaidEventListener;

public final class BannerAdListener extends AdListener {

    public final BannerAdData adHolder;
    public final ViewGroup container;
    public final View placeholder;
    public final BannerAdCallback callback;
    public final AdSize size;

    public BannerAdListener(BannerAdData adHolder, FrameLayout containerLayout, View placeholder, BannerAdCallback callback, AdSize size) {
        this.adHolder = adHolder;
        this.container = containerLayout;
        this.placeholder = placeholder;
        this.callback = callback;
        this.size = size;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String str = "failloadbanner";
        String tag = " Admod";
        Log.e(tag, str + adError.getMessage());

        Dialog loadingDialog = AdManager.loadingDialog;
        ShimmerFrameLayout shimmerLayout = AdManager.shimmerLayout;
        // The shimmer is shared, so a result for any banner stops it.
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
        }

        // Removal errors are swallowed so the callback is still reached.
        try {
            container.removeView(placeholder);
        } catch (Exception ignored) {
        }

        String errorMessage = adError.getMessage();
        callback.onAdFailed(errorMessage);
    }

    @Override
    public final void onAdLoaded() {
        AdView adView = (AdView) adHolder.adView;
        if (adView != null) {
            // The listener is attached only after a successful load, and only when the holder
            // already has an ad view.
            adView.setOnPaidEventListener(new PaidEventListener(13, callback, adHolder));
        }

        Dialog loadingDialog = AdManager.loadingDialog;
        ShimmerFrameLayout shimmerLayout = AdManager.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
        }

        try {
            container.removeView(placeholder);
        } catch (Exception ignored) {
        }

        // Reports the size passed to the constructor, not one read back from the ad.
        callback.onAdLoaded(size);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
        // The shared flag is set before the callback runs.
        ClickState.clicked = true;
        callback.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
    }

}
