/*
 * Runnable that attaches the full-screen callback to an interstitial and then shows the ad on the
 * stored activity.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.InterstitialAdListener;
/**
 * Posted by InterstitialShowObserver (kind 3): shows the interstitial the holder received, with
 * InterstitialCallback for its show and close.
 */
public final class InterstitialShowTask implements Runnable {
    public final InterstitialAd ad;
    public final Activity activity;
    public final InterstitialAdListener listener;
    public final AdUnitHolder holder;
    public final Handler handler;
    public final int kind;

    public InterstitialShowTask(InterstitialAd ad, Activity activity, InterstitialAdListener listener, AdUnitHolder holder, Handler handler, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.listener = listener;
        this.holder = holder;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Set before show so the callback is in place for the first full-screen event. It receives
        // the same activity, handler, holder and listener as this task.
        ad.setFullScreenContentCallback(new InterstitialCallback(activity, handler, holder, listener, ad));
        // showInterstitialAd creates the handler on the main looper, so when posted through it
        // this show runs on the main thread.
        ad.show(activity);
    }
}
