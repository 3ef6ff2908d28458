/*
 * Adapts interstitial ad callbacks to an AdClosedListener, to revenue tracking and to the shared
 * AdConfig show flag. The kind value picks a switch branch in each callback, but only onAdShowed
 * varies by it, in the code handed to AllowShowTask. Failure and close both end in
 * closeListener.onAdClosed, so the caller gets one end signal for either outcome. Loaded and
 * opened events do nothing.
 */
package adview;

import android.os.Handler;

import adcallback.InterstitialAdListener;
import app.ads.AdConfig;

import com.google.android.gms.ads.AdValue;

public final class AdListenerAdapter implements InterstitialAdListener {

    public final AdClosedListener closeListener;
    /**
     * Selects the branch in every switch; 0, 1 and 2 have their own case and any other value takes
     * the default.
     */
    public final int kind;

    public AdListenerAdapter(AdClosedListener closeListener, int kind) {
        this.kind = kind;
        this.closeListener = closeListener;
    }

    @Override
    public final void onAdFailed(String errorMessage) {
        switch (this.kind) {
            case 0:
                this.closeListener.onAdClosed();
                break;
            case 1:
                this.closeListener.onAdClosed();
                break;
            case 2:
                this.closeListener.onAdClosed();
                break;
            default:
                this.closeListener.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdOpened() {

    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                this.closeListener.onAdClosed();
                break;
            case 1:
                this.closeListener.onAdClosed();
                break;
            case 2:
                this.closeListener.onAdClosed();
                break;
            default:
                this.closeListener.onAdClosed();
                break;
        }
    }

    /**
     * In every branch only a non-null AdValue is passed to AdManager.trackAdRevenue, together with
     * the ad unit id the callback reports.
     */
    @Override
    public final void onPaidEvent(AdValue adValue, String adUnitAdmob) {
        switch (this.kind) {
            case 0:
                if (adValue != null) {
                    AdManager.trackAdRevenue(adValue, adUnitAdmob);
                    break;
                }
                break;
            case 1:
                if (adValue != null) {
                    AdManager.trackAdRevenue(adValue, adUnitAdmob);
                    break;
                }
                break;
            case 2:
                if (adValue != null) {
                    AdManager.trackAdRevenue(adValue, adUnitAdmob);
                    break;
                }
                break;
            default:
                if (adValue != null) {
                    AdManager.trackAdRevenue(adValue, adUnitAdmob);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded() {

    }

    /**
     * Clears AdConfig.showAllowed, then posts an AllowShowTask to run 800 ms later. Its code is 20
     * plus kind for kinds 0 to 2 (kind 1 gives 21) and 23 for any other kind. new Handler() binds
     * to the calling thread's Looper, so this callback must arrive on a thread that has one.
     */
    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            case 0:
                AdConfig.getInstance().showAllowed = false;
                new Handler().postDelayed(new AllowShowTask(20), 800);
                break;
            case 1:
                AdConfig.getInstance().showAllowed = false;
                new Handler().postDelayed(new AllowShowTask(21), 800);
                break;
            case 2:
                AdConfig.getInstance().showAllowed = false;
                new Handler().postDelayed(new AllowShowTask(22), 800);
                break;
            default:
                AdConfig.getInstance().showAllowed = false;
                new Handler().postDelayed(new AllowShowTask(23), 800);
                break;
        }
    }
}
