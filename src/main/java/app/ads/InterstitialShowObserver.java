package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import com.applovin.impl.gu;
import com.bumptech.glide.m_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.AdListener2;
import app.ui.ActivityHost;

/**
 * Observer that waits for an interstitial, then shows it; a null value leaves the ad unshown.
 */
public final class InterstitialShowObserver implements h0_2 {

    public final m_2 interHolder;
    public final Activity activity;
    public final AdListener2 loadCallback;
    public final Handler handler;

    /**
     * The activity is later cast to androidx.lifecycle.v_2, so the host must be one.
     */
    public InterstitialShowObserver(m_2 interHolder, ActivityHost activity, AdListener2 loadCallback, Handler localhandler) {
        this.interHolder = interHolder;
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.handler = localhandler;
    }

    @Override
    public void a(Object obj) {
        AdListener2 callback = this.loadCallback;
        InterstitialAd ad = (InterstitialAd) obj;
        m_2 interHolder = this.interHolder;
        Activity hostActivity = this.activity;
        Handler handler = this.handler;

        // The observer is removed and liveDataActive is cleared before the ad is handed to a task
        // posted 400 ms later, so a second value cannot trigger another show.
        if (ad != null) {
            // Stop observing before the ad is shown.
            ((g0_2) interHolder.g).j((androidx.lifecycle.v_2) hostActivity);
            AdManager.liveDataActive = false;
            (new Handler(Looper.getMainLooper())).postDelayed(new gu(ad, hostActivity, callback, interHolder, handler, 3), 400L);
        } else {
            interHolder.c = true;
        }
    }
}
