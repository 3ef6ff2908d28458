/*
 * Forwards ad revenue to AdManager and switches a FrameLayout container between VISIBLE and GONE
 * as ads are shown or missing.
 */
package adview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdValue;

import app.ads.PaidAdListener;

public final class ViewContainerAdListener implements PaidAdListener {
    public final ViewGroup container;

    public ViewContainerAdListener(FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public void onPaidEvent(AdValue adValue, String adUnitAdmob) {
        // Revenue is tracked under the ad unit id the callback supplies.
        AdManager.trackAdRevenue(adValue, adUnitAdmob);
    }

    @Override
    public void onAdShown() {
        // The container is shown with an ad and hidden without one.
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoAd() {
        this.container.setVisibility(8);
    }
}
