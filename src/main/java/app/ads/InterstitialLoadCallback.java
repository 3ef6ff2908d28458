/*
 * Handles the load result of an interstitial ad in one of two modes. Kind 0 preloads: it saves the
 * ad or the failure into an AdUnitHolder and, while AdManager.liveDataActive is set, pushes the
 * result to the holder's LiveData, which InterstitialShowObserver watches. Other kinds load for
 * immediate display: a failure clears shared state and requests a reload, and a loaded ad goes to
 * ShowAdTask 800 ms later.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adcallback.InterstitialAdListener;
import app.camera.ShowAdTask;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 stores the loaded ad in an AdUnitHolder owner for later. Any other kind shows the ad itself, using
 * an InterstitialAdListener owner and an AppCompatActivity extra. Mismatched types throw ClassCastException.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Object extra;
    public final Object owner;
    public final int kind;

    public InterstitialLoadCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // A failed preload leaves no shared interstitial and nothing marked as showing.
                AdManager.adShowing = false;
                if (AdManager.interstitialAd != null) {
                    AdManager.interstitialAd = null;
                }

                AdUnitHolder holder = (AdUnitHolder) owner;
                holder.loading = false;
                // Once the observer has detached, liveDataActive is false and the null is not
                // posted, though holder.loading still becomes false.
                if (AdManager.liveDataActive) {
                    ((MutableLiveData) holder.adLiveData).setValue(null);
                }
                return;
            }
            default: {
                super.onAdFailedToLoad(adError);
                // Resume is allowed again and adShowing cleared before the listener is told; a new
                // load is requested last.
                AdManager.interstitialAd = null;
                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = true;
                }

                AdManager.adShowing = false;
                InterstitialAdListener loadCallback = (InterstitialAdListener) owner;
                loadCallback.onAdFailed(adError.getMessage());
                AdManager.reloadAd();
            }
        }

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Both branches delegate, and handleLoaded switches on kind again.
        switch (kind) {
            case 0: {
                handleLoaded(interstitialAd);
                break;
            }
            default: {
                handleLoaded(interstitialAd);
                break;
            }
        }
    }

    public final void handleLoaded(InterstitialAd interstitialAd) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                // setValue notifies active observers before loadedAd and loading are updated
                // below.
                if (AdManager.liveDataActive) {
                    ((MutableLiveData) ((AdUnitHolder) owner).adLiveData).setValue(interstitialAd);
                }

                AdUnitHolder holder = (AdUnitHolder) owner;
                holder.loadedAd = interstitialAd;
                holder.loading = false;
                String logTag = "adLog";
                Log.i(logTag, "onAdLoaded");
                break;
            }
            default: {
                InterstitialAdListener loadCallback = (InterstitialAdListener) owner;
                AppCompatActivity activityHost = (AppCompatActivity) extra;
                super.onAdLoaded(interstitialAd);
                // The listener hears onAdLoaded first; the show itself is posted to ShowAdTask
                // kind 10 with the activity, 800 ms later on the main looper.
                loadCallback.onAdLoaded();
                (new Handler(Looper.getMainLooper())).postDelayed(new ShowAdTask(interstitialAd, activityHost, loadCallback, 10), 800L);

            }
        }
    }

}
