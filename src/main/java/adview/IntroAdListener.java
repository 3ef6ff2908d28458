/*
 * Logs analytics for an interstitial shown from the intro screen and hands control back through an
 * AdClosedListener once the ad fails or closes. Unlike the reloading interstitial listener, it
 * never requests another ad.
 */
package adview;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import adcallback.InterstitialAdListener;
import kotlin.text.StringsKt;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.google.android.gms.ads.AdValue;

public final class IntroAdListener implements InterstitialAdListener {
    public final AdClosedListener closeListener;
    public final String prefix;
    public final AppCompatActivity activity;

    /**
     * The host is accepted only as an IntroActivity but stored as a plain AppCompatActivity for
     * event logging.
     */
    public IntroAdListener(IntroActivity introActivity, AdClosedListener closeListener) {
        this.activity = introActivity;
        this.prefix = "";
        this.closeListener = closeListener;
    }

    @Override
    public final void onAdFailed(String error) {
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_fail");
        // The event name takes the error text before the first colon with spaces as underscores,
        // so "Network error: timeout" logs "_Network_error" with the empty prefix.
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_" + StringsKt.replace((String) StringsKt.split(error, new String[]{":"}, false, 0).get(0), " ", "_", false));
        this.closeListener.onAdClosed();
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_close");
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
     * Clears AdConfig.showAllowed, queues an AllowShowTask with code 25 for 500 ms later on this
     * thread's Looper, then logs the show event.
     */
    @Override
    public final void onAdShowed() {
        AdConfig.getInstance().showAllowed = false;
        new Handler().postDelayed(new AllowShowTask(25), 500);
        AdManager.logFirebaseEvent(this.activity, this.prefix + "_show");
    }
}
