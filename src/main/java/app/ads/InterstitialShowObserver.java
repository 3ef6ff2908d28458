/*
 * Observes an AdUnitHolder's interstitial LiveData. When a loaded ad arrives, it stops observing,
 * turns off AdManager.liveDataActive and posts InterstitialShowTask to show the ad 400 ms later on
 * the main looper; a null value marks the holder as loading again.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.InterstitialAdListener;
import androidx.appcompat.app.AppCompatActivity;

public final class InterstitialShowObserver implements Observer {

    public final AdUnitHolder interHolder;
    public final Activity activity;
    public final InterstitialAdListener loadCallback;
    public final Handler handler;

    /**
     * The activity is later cast to LifecycleOwner, so the host must be one.
     */
    public InterstitialShowObserver(AdUnitHolder interHolder, AppCompatActivity activity, InterstitialAdListener loadCallback, Handler localhandler) {
        this.interHolder = interHolder;
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.handler = localhandler;
    }

    @Override
    public void onChanged(Object obj) {
        InterstitialAdListener callback = this.loadCallback;
        // A value that is not an InterstitialAd would throw ClassCastException here.
        InterstitialAd ad = (InterstitialAd) obj;
        AdUnitHolder interHolder = this.interHolder;
        Activity hostActivity = this.activity;
        Handler handler = this.handler;

        if (ad != null) {
            // Stop observing before the ad is shown.
            ((MutableLiveData) interHolder.adLiveData).removeObservers((LifecycleOwner) hostActivity);
            // With the flag off, InterstitialLoadCallback kind 0 no longer posts results to this
            // LiveData.
            AdManager.liveDataActive = false;
            (new Handler(Looper.getMainLooper())).postDelayed(new InterstitialShowTask(ad, hostActivity, callback, interHolder, handler, 3), 400L);
        } else {
            // A failed load posts null; observing continues.
            interHolder.loading = true;
        }
    }
}
