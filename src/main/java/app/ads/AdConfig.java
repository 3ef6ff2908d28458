/*
 * Singleton that tracks the foreground activity through activity lifecycle callbacks and, as a
 * lifecycle observer, reacts when the process returns to the foreground. The activity callbacks
 * keep currentActivity current; onStart uses it to show the held AppOpenAd after a chain of flag
 * checks. ResumeLoadCallback stores a loaded ad, and ResumeShowCallback clears it after use and
 * fetches the next, so at most one ad is held and one load runs. Other ad code writes
 * resumeAllowed and showAllowed to keep this ad from appearing around its own full-screen ads.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

/**
 * App-open ad on resume. The splash sets it up when the remote flag asks for it; afterwards each
 * return of the app to the foreground shows the held ad, unless another full-screen ad is on screen
 * or the screen in front is one the ad is disabled on.
 */
public final class AdConfig implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AdConfig instance;

    /**
     * The master switch: while false, onStart never shows anything, and the interstitial and
     * reward paths leave resumeAllowed alone.
     */
    public boolean requiresResume = false;
    /**
     * Cleared while an interstitial loads and set back by the reward failure path; onStart shows
     * nothing while it is false.
     */
    public boolean resumeAllowed = true;
    public boolean adShowing = false;
    public boolean adShownOnce = false;
    /**
     * AllowShowTask sets this back to true; onStart also needs it true before it shows anything.
     */
    public boolean showAllowed = true;
    public boolean isEnabled = false;
    public Application application;
    public AdRequest adRequest;
    public String adUnitId;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd = false;
    /**
     * The last activity started or resumed.
     */
    public Activity currentActivity;
    /**
     * disableAppOpenOn keeps each class at most once. onStart compares the exact runtime class, so
     * a subclass of a listed screen is not matched.
     */
    public final List<Class> disabledScreens = new ArrayList<>();

    /**
     * Created lazily under the class lock, so concurrent first calls still share one instance.
     */
    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    /**
     * forSplash is not read; any held ad counts as available.
     */
    public boolean isAdAvailable(boolean forSplash) {
        return appOpenAd != null;
    }

    public void fetchAd(boolean forSplash) {
        // Returns early when a load is already running, an ad is held, or setup has not supplied
        // the application or the unit id. This keeps at most one ad held and one load pending.
        if (isLoadingAd || isAdAvailable(forSplash) || application == null || adUnitId == null) {
            return;
        }
        isLoadingAd = true;
        // Uses a fresh default request when none was given. The result arrives in
        // ResumeLoadCallback, which clears isLoadingAd on both outcomes.
        AppOpenAd.load(application, adUnitId, adRequest != null ? adRequest : new AdRequest.Builder().build(), new ResumeLoadCallback(this));
    }

    public void disableAppOpenOn(Class screen) {
        if (!disabledScreens.contains(screen)) {
            disabledScreens.add(screen);
        }
    }

    public void logScreen(Class screen) {
        Log.d("===Screen", screen.getSimpleName());
    }

    /**
     * The process came back to the foreground.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        // Every gate must pass. For example, requiresResume, resumeAllowed and showAllowed all
        // true with a live activity continues; any false flag or a null activity ends the call
        // without even fetching.
        if (!requiresResume || !resumeAllowed || !showAllowed || activity == null) {
            return;
        }
        // Set when an interstitial was requested: the return after it shows no resume ad.
        if (adShowing) {
            adShowing = false;
            return;
        }
        if (disabledScreens.contains(activity.getClass()) || !AdManager.adsEnabled) {
            return;
        }
        // When nothing is held, this return shows no ad but starts a load, so a later return can
        // show one.
        if (!isAdAvailable(false)) {
            fetchAd(false);
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The content callback is set before show so that the dismiss or failure path clears
        // appOpenAd and fetches the next ad.
        ad.setFullScreenContentCallback(new ResumeShowCallback(this));
        ad.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so a destroyed older activity never clears a newer one that has
        // since started.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * Keeps the loaded resume ad for the next return to the foreground.
     */
    public static final class ResumeLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AdConfig config;

        public ResumeLoadCallback(AdConfig config) {
            this.config = config;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            // The ad is stored before isLoadingAd is cleared, so fetchAd always sees either a load
            // in flight or an ad held.
            config.appOpenAd = ad;
            config.isLoadingAd = false;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load leaves appOpenAd null, so the next qualifying onStart calls fetchAd
            // again.
            config.isLoadingAd = false;
            Log.d("===AppOpen", "onAdFailedToLoad: " + loadAdError.getMessage());
        }
    }

    /**
     * A shown resume ad is used up; the next one is fetched once it closes.
     */
    public static final class ResumeShowCallback extends FullScreenContentCallback {
        public final AdConfig config;

        public ResumeShowCallback(AdConfig config) {
            this.config = config;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Marks a full-screen ad as on screen; both the dismiss and failure callbacks clear it
            // again.
            config.adShowing = true;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // The used ad is dropped before fetching, because fetchAd returns early while an ad is
            // held.
            config.appOpenAd = null;
            config.adShowing = false;
            config.fetchAd(false);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Same reset as a dismissal, so a failed show does not leave its ad blocking the next
            // fetch.
            config.appOpenAd = null;
            config.adShowing = false;
            config.fetchAd(false);
        }
    }
}
