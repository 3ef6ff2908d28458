/*
 * Keeps three untyped slots whose meaning depends on the kind, and run casts each slot to the type
 * its branch expects. Any kind other than 7 falls to the interstitial branch, so the slots must
 * match that branch or run throws ClassCastException.
 */
package app.camera;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.InterstitialAdListener;
import app.ads.AppOpenAdState;
import app.ads.FullScreenAdCallback;

/**
 * Shows a loaded full-screen ad, posted shortly after its load. Kind 7: the splash app-open ad
 * (state, loading animation, ad); its callbacks were set before. Kind 10: a load-and-show
 * interstitial (ad, host activity, listener), with FullScreenAdCallback kind 1.
 */
public final class ShowAdTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ShowAdTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                AppOpenAdState state = (AppOpenAdState) this.first;
                LottieAnimationView loadingView = (LottieAnimationView) this.second;
                // The loading animation may be absent on this path. When it is present, it is
                // stopped before the ad covers the screen, and the ad then shows on the activity
                // kept in the state.
                if (loadingView != null) {
                    loadingView.cancelAnimation();
                }
                ((AppOpenAd) this.third).show(state.activity);
                break;
            }
            default: {
                InterstitialAd ad = (InterstitialAd) this.first;
                InterstitialAdListener listener = (InterstitialAdListener) this.third;
                // The callback is attached before show, so no full-screen event of this showing
                // goes past the listener.
                ad.setFullScreenContentCallback(new FullScreenAdCallback(listener, 1));
                // The second slot must be an Activity, since the ad is shown over it.
                ad.show((Activity) this.second);
                break;
            }
        }
    }
}
