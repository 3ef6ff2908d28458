/*
 * Holds the app-wide ad state in static fields and runs the load and show steps for banners,
 * interstitials and natives. initAds fills applicationContext and adRequest for later calls,
 * though the load paths rebuild adRequest if it is missing. Every entry point first checks
 * adsEnabled and the network, and reports failure to its callback instead of loading.
 * Interstitials and natives go through an AdUnitHolder: the loaded ad is published on its
 * LiveData, and an observer bound to the activity's lifecycle acts on it.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.draveren.radar.camera.prank.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adcallback.InterstitialAdListener;
import banner.BannerAdData;

/**
 * Static AdMob utility shared by the whole app: the ads switch, the shared request, network state,
 * and the show and load steps that the ad façade in adview.AdManager delegates to.
 */
public final class AdManager {
    /**
     * Read at the start of every load and show path here and by AdConfig.onStart; false makes them
     * fail fast without a request.
     */
    public static boolean adsEnabled = false;
    /**
     * While true, the collapsible banner and the load-and-show interstitial replace the unit id
     * with a test id from string resources.
     */
    public static boolean isTestMode = true;
    public static AdRequest adRequest;
    public static Context applicationContext;
    /**
     * Each banner or native show overwrites this reference, and AdCleaner clears it.
     */
    public static ShimmerFrameLayout shimmerLayout;
    public static boolean adShowing = false;
    public static boolean isLoading = false;
    /**
     * Only one loading dialog is tracked at a time; onLoadStart dismisses the previous one before
     * creating another.
     */
    public static Dialog loadingDialog;
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;
    public static RewardItem rewardItem;
    public static boolean liveDataActive = false;
    /**
     * The interstitial holder of the last show request; reloadAd loads into it again.
     */
    public static AdUnitHolder lastInterHolder;

    /**
     * Called from the splash: stores the application context, switches ads on or off, starts the
     * SDK and builds the shared request.
     */
    public static void initAds(Activity activity, boolean enabled) {
        // Stores the application context rather than the activity, so this static field does not
        // hold the splash screen.
        applicationContext = activity.getApplicationContext();
        adsEnabled = enabled;
        // AdInitListener receives the SDK's initialization result. The shared request is built
        // right after, without waiting for that result.
        MobileAds.initialize(activity, new AdInitListener());
        initAdRequest(applicationContext);
    }

    /**
     * Called right after a purchase with false, so no further ads are requested.
     */
    public static void setPremium(Context context, boolean enabled) {
        // context is not read; only the flag changes, so ads already loaded or on screen are not
        // removed here.
        adsEnabled = enabled;
    }

    public static void initAdRequest(Context context) {
        // context is not read. The request carries no extras, so every caller gets the same
        // default request.
        adRequest = new AdRequest.Builder().build();
    }

    public static boolean isNetworkAvailable(Context context) {
        // A missing ConnectivityManager counts as offline; otherwise an active network must exist
        // and report itself connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static AdSize getAdSize(Activity activity) {
        // Always the fixed standard banner size, whatever the activity.
        return AdSize.BANNER;
    }

    /**
     * Shows the loading dialog while a full-screen ad is requested.
     */
    public static void onLoadStart(Activity activity) {
        dismissDialog();
        // The new dialog is stored even when it is not shown because the activity is finishing, so
        // dismissDialog still clears the field.
        Dialog dialog = new Dialog(activity);
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_full_screen);
        // Not cancelable, so the user cannot close it; only dismissDialog, called from the load
        // callbacks, removes it.
        dialog.setCancelable(false);
        loadingDialog = dialog;
        try {
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    public static void dismissDialog() {
        Dialog dialog = loadingDialog;
        // The field is cleared before dismissing, so a second call or a call with no dialog does
        // nothing. Exceptions from dismiss are swallowed.
        loadingDialog = null;
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The rewarded ad and its reward are single use.
     */
    public static void resetRewardState() {
        rewardedAd = null;
        rewardItem = null;
    }

    /**
     * Loads the last shown interstitial holder again after a close or a failure.
     */
    public static void reloadAd() {
        // isLoading is cleared even when there is no holder or context to reload with.
        isLoading = false;
        AdUnitHolder holder = lastInterHolder;
        if (holder != null && applicationContext != null) {
            // Uses the application context, so the reload does not depend on the activity that
            // showed the last ad.
            adview.AdManager.loadInterstitial(applicationContext, holder);
        }
    }

    /**
     * Builds the collapsible banner into frameLayout, with the loading layout behind it until the
     * banner listener reports the result to callback.
     */
    public static void loadCollapsibleBanner(Activity activity, BannerAdData bannerAdData, FrameLayout frameLayout, BannerAdCallback callback) {
        if (!adsEnabled || !isNetworkAvailable(activity)) {
            // The callback hears the failure at once, and nothing is added to frameLayout.
            callback.onAdFailed("Ads are off or the network is down");
            return;
        }
        // Covers a call made before initAdRequest has built the shared request.
        if (adRequest == null) {
            initAdRequest(activity);
        }
        AdView adView = new AdView(activity);
        String adUnitId = bannerAdData.adUnitId;
        if (isTestMode) {
            adUnitId = activity.getString(R.string.test_ads_admob_banner_id);
        }
        adView.setAdUnitId(adUnitId);
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);
        View placeholder = activity.getLayoutInflater().inflate(R.layout.layoutbanner_loading, null, false);
        try {
            // removeAllViews drops any earlier banner. Index 0 keeps the placeholder under the
            // AdView at index 1. Errors while adding are swallowed, and the load still goes on.
            frameLayout.removeAllViews();
            frameLayout.addView(placeholder, 0);
            frameLayout.addView(adView, 1);
        } catch (Exception ignored) {
        }
        // The layout may lack the shimmer view, hence the null check. The reference is kept static
        // so AdCleaner can release it.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) placeholder.findViewById(R.id.shimmer_view_container);
        shimmerLayout = shimmer;
        if (shimmer != null) {
            shimmer.startShimmer();
        }
        // Stored before loading so that PaidEventListener kind 13 can reach this AdView when a
        // paid event fires.
        bannerAdData.adView = adView;
        adView.setAdListener(new BannerAdListener(bannerAdData, frameLayout, placeholder, callback, adSize));
        adView.loadAd(adRequest);
    }

    /**
     * Waits on the holder for its interstitial, loading one when none is held or in flight, and
     * shows it through InterstitialShowObserver.
     */
    public static void showInterstitialAd(Activity activity, AdUnitHolder interHolder, InterstitialAdListener listener) {
        if (!adsEnabled || !isNetworkAvailable(activity)) {
            listener.onAdFailed("Ads are off or the network is down");
            return;
        }
        // Remembered so reloadAd can load this holder again later.
        lastInterHolder = interHolder;
        liveDataActive = true;
        MutableLiveData liveData = (MutableLiveData) interHolder.adLiveData;
        // Clears this activity's earlier observers on the holder, so each call leaves exactly one
        // observer from it.
        liveData.removeObservers((LifecycleOwner) activity);
        if (interHolder.loadedAd != null) {
            // setValue must run on the main thread. A held ad is republished at once; with none
            // and no load running, a new load starts; with a load in flight, the observer just
            // waits.
            liveData.setValue(interHolder.loadedAd);
        } else if (!interHolder.loading) {
            adview.AdManager.loadInterstitial(activity, interHolder);
        }
        // observe delivers any value already set right away and stops delivering once the activity
        // is destroyed. The casts require an AppCompatActivity. The main-looper handler is what
        // InterstitialShowObserver posts InterstitialShowTask with.
        liveData.observe((LifecycleOwner) activity, new InterstitialShowObserver(interHolder, (AppCompatActivity) activity, listener, new Handler(Looper.getMainLooper())));
    }

    /**
     * Loads an interstitial for the holder's unit and shows it as soon as it arrives.
     */
    public static void loadAndShowInterstitialAd(AppCompatActivity activity, AdUnitHolder interHolder, InterstitialAdListener listener) {
        if (!adsEnabled || !isNetworkAvailable(activity)) {
            listener.onAdFailed("Ads are off or the network is down");
            return;
        }
        if (adRequest == null) {
            initAdRequest(activity);
        }
        lastInterHolder = interHolder;
        // Unlike showInterstitialAd, this path ignores any ad the holder already has and always
        // requests a new one.
        String adUnitId = interHolder.currentAdUnitId();
        if (isTestMode) {
            adUnitId = activity.getString(R.string.test_ads_admob_inter_id);
        }
        // Resume ads stay off until the interstitial closes or fails.
        if (AdConfig.getInstance().requiresResume) {
            AdConfig.getInstance().resumeAllowed = false;
        }
        // InterstitialLoadCallback kind 1 receives the listener and the activity to show the ad
        // with once it loads.
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(1, listener, activity));
    }

    /**
     * Shows the holder's native ad in frameLayout, loading one when none is held or in flight.
     * The loading layout stays until NativeAdObserver gets the ad or null.
     */
    public static void showLoadedNative(Activity activity, FrameLayout frameLayout, AdUnitHolder nativeHolder, PaidAdListener callback) {
        if (!adsEnabled || !isNetworkAvailable(activity)) {
            // With ads off or no network, the callback gets onNoAd and frameLayout is left
            // untouched.
            callback.onNoAd();
            return;
        }
        View placeholder = activity.getLayoutInflater().inflate(R.layout.layoutnative_loading_medium, null, false);
        try {
            frameLayout.removeAllViews();
            frameLayout.addView(placeholder, 0);
        } catch (Exception ignored) {
        }
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) placeholder.findViewById(R.id.shimmer_view_container);
        shimmerLayout = shimmer;
        if (shimmer != null) {
            shimmer.startShimmer();
        }
        // A held ad or a load in flight is reused, so only one native request per holder runs at a
        // time.
        if (nativeHolder.loadedAd == null && !nativeHolder.loading) {
            adview.AdManager.loadNativeAd(activity, nativeHolder);
        }
        Log.d("===Native", "showLoadedNative");
        ((MutableLiveData) nativeHolder.adLiveData).observe((LifecycleOwner) activity, new NativeAdObserver(activity, frameLayout, nativeHolder, callback));
    }
}
