/*
 * Drives a banner slot's visibility from load results and forwards paid events to revenue
 * tracking. On load the container and placeholder become visible and the container is resized to
 * the ad's height; on failure both are set to GONE.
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

public final class BannerAdListener implements BannerAdCallback {
    public final Activity activity;
    public final ViewGroup container;
    public final View placeholder;

    public BannerAdListener(FrameLayout container, View placeholder, Activity activity) {
        this.container = container;
        this.placeholder = placeholder;
        this.activity = activity;
    }

    @Override
    public final void onAdFailed(String str) {
        this.container.setVisibility(8);
        this.placeholder.setVisibility(8);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onPaidEvent(AdValue adValue, AdView adView) {
        // Revenue is attributed to the unit id read from the AdView that reported it.
        AdManager.trackAdRevenue(adValue, adView.getAdUnitId());
    }

    @Override
    public final void onAdLoaded(AdSize adSize) {
        this.container.setVisibility(View.VISIBLE);
        this.placeholder.setVisibility(View.VISIBLE);
        // The container must already have layout params; they are edited in place and set back so
        // the new height takes effect, with getHeightInPixels converting the ad size for this
        // activity's display.
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        layoutParams.height = adSize.getHeightInPixels(this.activity);
        this.container.setLayoutParams(layoutParams);
    }
}
