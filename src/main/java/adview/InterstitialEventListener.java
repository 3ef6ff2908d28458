/*
 * Handles interstitial callbacks by logging analytics events, reloading the same ad unit and
 * signalling an AdClosedListener. Failure and close both request a new interstitial before
 * notifying the listener, so a new load is already under way when control returns. Showing clears
 * AdConfig.showAllowed, schedules an AllowShowTask and logs a show event.
 */
package adview;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdValue;

import app.ads.AdConfig;
import adcallback.InterstitialAdListener;
import kotlin.text.StringsKt;

import app.ads.AdUnitHolder;
public final class InterstitialEventListener implements InterstitialAdListener {
    public final AdUnitHolder adUnit;
    public final AdClosedListener closeListener;
    public final String prefix;
    public final AppCompatActivity activity;

    public InterstitialEventListener(AppCompatActivity activityHost, AdUnitHolder adUnitInfo, AdClosedListener closeListener) {
        this.activity = activityHost;
        this.prefix = "";
        this.adUnit = adUnitInfo;
        this.closeListener = closeListener;
    }

    @Override
    public final void onAdFailed(String error) {
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_fail");
        // The second event name is the prefix, an underscore, then the error text before its first
        // colon with spaces turned into underscores: with the empty prefix, "No fill: code 3"
        // becomes "_No_fill". Text without a colon is used whole.
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_" + StringsKt.replace((String) StringsKt.split(error, new String[]{":"}, false, 0).get(0), " ", "_", false));
        AppCompatActivity activityHost = this.activity;
        AdManager.loadInterstitial(activityHost, this.adUnit);
        this.closeListener.onAdClosed();
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_close");
        AdManager.loadInterstitial(this.activity, this.adUnit);
        this.closeListener.onAdClosed();
    }

    @Override
    public final void onPaidEvent(AdValue adValue, String adUnitAds) {
        if (adValue != null) {
            AdManager.trackAdRevenue(adValue, adUnitAds);
        }
    }

    @Override
    public final void onAdLoaded() {

    }

    /**
     * The AllowShowTask, with code 24, runs 500 ms later on the calling thread's Looper.
     */
    @Override
    public final void onAdShowed() {
        AdConfig.getInstance().showAllowed = false;
        new Handler().postDelayed(new AllowShowTask(24), 500);
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_show");
    }
}
