/*
 * Handles a failed native load by stopping the placeholder animation, taking the container out of
 * the layout and telling the caller there is no ad.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import adview.ViewContainerAdListener;

/**
 * Load listener of a native shown straight into a container: a failure stops the shimmer and
 * hides the container.
 */
public final class NativeAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout container;
    public final AdUnitHolder nativeHolder;
    public final ViewContainerAdListener listener;

    public NativeAdListener(ShimmerFrameLayout shimmerLayout, FrameLayout container, AdUnitHolder nativeHolder, ViewContainerAdListener listener) {
        this.shimmerLayout = shimmerLayout;
        this.container = container;
        this.nativeHolder = nativeHolder;
        this.listener = listener;
    }

    /**
     * Only the failure is overridden; every other ad event keeps AdListener's empty default.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        Log.e("AAAAAAA", "onAdFailedToLoad: " + adError.getMessage());
        // The animation is stopped before hiding, so the shimmer does not keep running inside a
        // gone view.
        shimmerLayout.stopShimmer();
        // GONE rather than INVISIBLE, so the empty container takes no space in the layout.
        container.setVisibility(View.GONE);
        // onNoAd is the no-ad callback of PaidAdListener.
        listener.onNoAd();
    }
}
