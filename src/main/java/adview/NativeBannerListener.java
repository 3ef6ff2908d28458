/*
 * Forwards native ad revenue to AdManager and switches one container's visibility from ad results.
 * On a shown ad, visibleOnShow picks VISIBLE or GONE; the no-ad case is handled in onNoAd.
 */
package adview;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdValue;

import app.ads.PaidAdListener;

public final class NativeBannerListener implements PaidAdListener {
    public final ViewGroup container;
    /**
     * Decides whether a shown ad shows the container or hides it.
     */
    public final boolean visibleOnShow;

    public NativeBannerListener(FrameLayout frameLayout, boolean visibleOnShow) {
        this.visibleOnShow = visibleOnShow;
        this.container = frameLayout;
    }

    @Override
    public final void onPaidEvent(AdValue adValue, String adUnitAds) {
        AdManager.trackAdRevenue(adValue, adUnitAds);
    }

    @Override
    public final void onAdShown() {
        if (this.visibleOnShow) {
            this.container.setVisibility(View.VISIBLE);
        } else {
            // With visibleOnShow false, a shown ad still leaves the container GONE, taking no
            // layout space.
            this.container.setVisibility(8);
        }
    }

    @Override
    public final void onNoAd() {
        // No ad hides the container and logs the error-level entry "NativeFailed: None Show".
        this.container.setVisibility(8);
        String str = "AAAAAAAAA";
        String message = "None Show";
        StringBuilder sb = new StringBuilder("NativeFailed: ");
        sb.append(message);
        // The entry goes to logcat under the tag str; nothing else records the missing ad.
        Log.e(str, sb.toString());
    }
}
