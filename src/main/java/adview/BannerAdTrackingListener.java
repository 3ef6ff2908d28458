/*
 * Shows or hides a banner container and its placeholder from load outcomes, sizes the container to
 * the loaded ad, and reports paid events to AdManager revenue tracking. The AdResultHolder given
 * to the constructor is kept in the public tracker field.
 */
package adview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

import app.ads.BannerAdCallback;
import result.AdResultHolder;

/**
 * Behaves like BannerAdListener and also holds an AdResultHolder.
 */
public final class BannerAdTrackingListener implements BannerAdCallback {
    public final Activity activity;
    public final ViewGroup container;
    public final View placeholder;
    public final AdResultHolder tracker;

    public BannerAdTrackingListener(AdResultHolder trackerProvider, FrameLayout container, View placeholder, Activity activity) {
        this.tracker = trackerProvider;
        this.container = container;
        this.placeholder = placeholder;
        this.activity = activity;
    }

    @Override
    public final void onAdFailed(String str) {
        // GONE removes both views from layout, so a failed banner takes up no space.
        this.container.setVisibility(8);
        this.placeholder.setVisibility(8);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onPaidEvent(AdValue adValue, AdView adView) {
        // Revenue is tracked under the unit id of the AdView that produced it.
        AdManager.trackAdRevenue(adValue, adView.getAdUnitId());
    }

    @Override
    public final void onAdLoaded(AdSize adSize) {
        this.container.setVisibility(View.VISIBLE);
        this.placeholder.setVisibility(View.VISIBLE);
        // Layout params are changed in place and reassigned so the new height is applied;
        // getHeightInPixels converts the ad size using this activity's display.
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        layoutParams.height = adSize.getHeightInPixels(this.activity);
        this.container.setLayoutParams(layoutParams);
    }
}
