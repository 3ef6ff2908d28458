/*
 * Static entry points that decide whether banner, collapsible banner, interstitial and native ads
 * are shown or loaded, then hand the real work to app.ads.AdManager with listeners built from the
 * caller's views and callbacks; they also show a rating dialog, log Firebase events and report ad
 * revenue to Adjust. Most ad methods first test connectivity and GhostRepository2.isBought, then
 * either hide the container or call the close callback at once. The gates differ: some skip only
 * when offline and bought, others when offline or bought. State is shared through statics:
 * app.ads.AdManager.adRequest must exist before banner and native requests go out, AdConfig's
 * adShowing is raised before interstitials, and interstitialCounter paces
 * showInterstitialWithFrequency.
 */
package adview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import app.ads.AdUnitHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdConfig;
import app.ads.BannerLoadListener;
import app.ads.InterstitialLoadCallback;
import app.ads.MediationNativeAdapterListener;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoadListener;
import app.ads.NativeAdLoadedListener;
import banner.BannerAdData;
import app.ghost.util.GhostRepository2;
import adrevenue.PaidEventListener;
import common.RatingDialog;
import common.RatingDialogBuilder;
import app.helper.AdLoadResultHolder;
import app.inject.ChatAdClosedListener;
import app.inject.InjectableComponentActivity;
import kotlin.jvm.internal.Intrinsics;
import result.AdResultHolder;
import state.AdState;
import androidx.appcompat.app.AppCompatActivity;

public abstract class AdManager {
    /**
     * Three BannerAdData placements, each wrapping one unit id string; values of this type are
     * what the collapsible-banner methods take.
     */
    public static final BannerAdData bannerPlacement = new BannerAdData("YOUR_ADMOB_UNIT_ID_12");
    public static final BannerAdData collapsiblePlacement = new BannerAdData("YOUR_ADMOB_UNIT_ID_13");
    public static final BannerAdData nativePlacement = new BannerAdData("YOUR_ADMOB_UNIT_ID_14");
    /**
     * AdUnitHolders carry mutable load state (loadedAd, loading, testAdUnitId) that the methods
     * below read and write, so each static holder is shared by every screen using it; the five
     * native holders are built with 4 and the six interstitial holders with 3.
     */
    public static final AdUnitHolder nativeHolderPrimary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_1", 4);
    public static final AdUnitHolder nativeHolderSecondary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_2", 4);
    public static final AdUnitHolder nativeHolderTertiary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_3", 4);
    public static final AdUnitHolder nativeHolderQuaternary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_4", 4);
    public static final AdUnitHolder nativeHolderQuinary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_5", 4);
    public static final AdUnitHolder interHolderPrimary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_6", 3);
    public static final AdUnitHolder interHolderSecondary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_7", 3);
    public static final AdUnitHolder interHolderTertiary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_8", 3);
    public static final AdUnitHolder interHolderQuaternary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_9", 3);
    public static final AdUnitHolder interHolderQuinary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_10", 3);
    public static final AdUnitHolder interHolderSenary = new AdUnitHolder("YOUR_ADMOB_UNIT_ID_11", 3);

    public static final int GHOST_REQUEST_CODE = 169;
    public static int bannerCounter = 1;
    /**
     * Static, so the count is shared by every caller of showInterstitialWithFrequency and does not
     * restart per activity; it starts at 1 and grows by one on each call with a nonzero frequency.
     */
    public static int interstitialCounter = 1;
    public static int nativeCounter = 1;

    /**
     * Shows an adaptive-size AdView above a shimmer placeholder in frameLayout, toggling view
     * together with it. str is the unit id; in test mode it is replaced by the test banner id, and
     * outside test mode a null str throws at the checkNotNull.
     */
    public static final void showBanner(Activity activity, String str, FrameLayout frameLayout, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(view, "line");
        // Hides both views only when offline and bought; combined with the next check, being
        // offline always ends hidden, while an online device goes on to load whatever isBought
        // returns.
        if (!app.ads.AdManager.isNetworkAvailable(activity) && GhostRepository2.isBought(activity)) {
            frameLayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        // Pairs the container and the companion view for the paid-event and load listeners below.
        AdContainerHolder bannerViewHolder = new AdContainerHolder(frameLayout, view);
        // Ads switched off globally or no network hide everything and stop before any AdView is
        // created.
        if (!app.ads.AdManager.adsEnabled || !app.ads.AdManager.isNetworkAvailable(activity)) {
            frameLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        if (app.ads.AdManager.isTestMode) {
            str = activity.getString(R.string.test_ads_admob_banner_id);
        }
        Intrinsics.checkNotNull(str);
        adView.setAdUnitId(str);
        // Unit id and size are both set before loadAd, as the AdMob AdView requires; the size is
        // derived from the activity.
        adView.setAdSize(app.ads.AdManager.getAdSize(activity));
        View inflate = activity.getLayoutInflater().inflate(R.layout.layoutbanner_loading, null, false);
        // Placeholder goes to index 0 and the AdView to index 1, so the AdView is stacked above
        // the shimmer; an exception while swapping children is swallowed and loading still
        // proceeds.
        try {
            frameLayout.removeAllViews();
            frameLayout.addView(inflate, 0);
            frameLayout.addView(adView, 1);
        } catch (Exception ignored) {
        }
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_view_container);
        // Stored in a static field of app.ads.AdManager, so each banner call replaces the shimmer
        // reference left by the previous one.
        app.ads.AdManager.shimmerLayout = shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.startShimmer();
        }
        adView.setOnPaidEventListener(new PaidEventListener(9, bannerViewHolder, adView));
        // BannerLoadListener receives the container, placeholder and holder, so what the views
        // look like after the asynchronous load is decided there.
        adView.setAdListener(new BannerLoadListener(frameLayout, inflate, bannerViewHolder));
        AdRequest adRequest = app.ads.AdManager.adRequest;
        // With no shared AdRequest yet the banner is never requested; among these methods only
        // loadInterstitial builds one.
        if (adRequest != null) {
            adView.loadAd(adRequest);
        }
        Log.e(" Admod", "loadAdBanner");
    }

    /**
     * This uses the same purchase and offline gate as showBanner. Loading and the later visibility
     * changes are handled by app.ads.AdManager.loadCollapsibleBanner.
     */
    public static final void showCollapsibleBanner(Activity activity, BannerAdData bannerAdData, FrameLayout frameLayout, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bannerAdData, "adsEnum");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(view, "line");
        Log.d("\u00e1dasdasdsadsd", "showAdBannerCollapsible: " + activity);
        if (!app.ads.AdManager.isNetworkAvailable(activity) && GhostRepository2.isBought(activity)) {
            frameLayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            return;
        }
        // Unlike showBanner there is no adsEnabled or network check here before handing off.
        frameLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        app.ads.AdManager.loadCollapsibleBanner(activity, bannerAdData, frameLayout, new BannerAdListener(frameLayout, view, activity));
    }

    /**
     * Same gate and visibility steps as showCollapsibleBanner, plus adResultHolder handed to
     * BannerAdTrackingListener; frameLayout and view are used without a null check, so callers
     * must pass non-null views.
     */
    public static final void showCollapsibleBannerWithCallback(Activity activity, BannerAdData bannerAdData, FrameLayout frameLayout, View view, AdResultHolder adResultHolder) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bannerAdData, "adsEnum");
        if (!app.ads.AdManager.isNetworkAvailable(activity) && GhostRepository2.isBought(activity)) {
            frameLayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        app.ads.AdManager.loadCollapsibleBanner(activity, bannerAdData, frameLayout, new BannerAdTrackingListener(adResultHolder, frameLayout, view, activity));
    }

    /**
     * Shows an interstitial only on every frequency-th call, counted across all callers; every
     * skipped or blocked path calls onAdClosed synchronously so the caller's flow continues.
     */
    public static void showInterstitialWithFrequency(GhostActivity activity, AdUnitHolder adUnitInfo, ChatAdClosedListener chatAdClosedListener, int frequency, View view) {
        Intrinsics.checkNotNullParameter(adUnitInfo, "interHolder");
        Intrinsics.checkNotNullParameter(view, "viewDisableClick");
        // Frequency 0 means never show; returning here keeps the counter unchanged and avoids the
        // ArithmeticException that counter % 0 would throw.
        if (frequency == 0) {
            chatAdClosedListener.onAdClosed();
            return;
        }
        int counter = interstitialCounter;
        // With frequency 3 and the counter at 1: counters 1 and 2 skip (remainders 1 and 2),
        // counter 3 shows, 4 and 5 skip, 6 shows again.
        if (counter % frequency != 0) {
            interstitialCounter = counter + 1;
            chatAdClosedListener.onAdClosed();
        } else {
            interstitialCounter = counter + 1;
            // The view is made visible before the purchase gate, so it is already visible when
            // that gate calls onAdClosed instead of showing.
            makeVisible(view);
            if (!app.ads.AdManager.isNetworkAvailable(activity) && GhostRepository2.isBought(activity)) {
                chatAdClosedListener.onAdClosed();
            } else {
                // adShowing is raised before the show request; AdListenerAdapter wraps the
                // callback with type 1.
                AdConfig.getInstance().adShowing = true;
                app.ads.AdManager.showInterstitialAd(activity, adUnitInfo, new AdListenerAdapter(chatAdClosedListener, 1));
            }
        }
    }

    /**
     * Shows an already loaded interstitial with no pacing; offline and bought users get onAdClosed
     * at once, everyone else has viewFrame made visible and adShowing raised before the show call.
     */
    public static void showInterstitial(InjectableComponentActivity injectableComponentActivity, AdUnitHolder adUnitInfo, AdClosedListener adClosedListener, View view) {
        Intrinsics.checkNotNullParameter(adUnitInfo, "interHolder");
        Intrinsics.checkNotNullParameter(view, "viewFrame");
        if (!app.ads.AdManager.isNetworkAvailable(injectableComponentActivity) && GhostRepository2.isBought(injectableComponentActivity)) {
            adClosedListener.onAdClosed();
            return;
        }
        makeVisible(view);
        AdConfig.getInstance().adShowing = true;
        app.ads.AdManager.showInterstitialAd(injectableComponentActivity, adUnitInfo, new AdListenerAdapter(adClosedListener, 3));
    }

    /**
     * Loads and then shows an interstitial in one step; here being offline or having bought each
     * returns onAdClosed immediately, a wider skip than showInterstitial's.
     */
    public static final void loadAndShowInterstitial(AppCompatActivity activityHost, AdUnitHolder adUnitInfo, AdClosedListener adClosedListener, View view) {
        Intrinsics.checkNotNullParameter(activityHost, "context");
        Intrinsics.checkNotNullParameter(adUnitInfo, "interHolder");
        Intrinsics.checkNotNullParameter(view, "viewFrame");
        if (!app.ads.AdManager.isNetworkAvailable(activityHost) || GhostRepository2.isBought(activityHost)) {
            adClosedListener.onAdClosed();
            return;
        }
        AdConfig.getInstance().adShowing = true;
        // The empty prefix plus "_load" becomes the event name "_load_104" once logFirebaseEvent
        // appends its suffix.
        logFirebaseEvent(activityHost, "".concat("_load"));
        makeVisible(view);
        // InterstitialEventListener keeps the activity, holder and callback for the asynchronous
        // load-and-show.
        app.ads.AdManager.loadAndShowInterstitialAd(activityHost, adUnitInfo, new InterstitialEventListener(activityHost, adUnitInfo, adClosedListener));
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. The builder is filled
     * first because the dialog reads threshold, session and rememberChoice from it afterwards.
     */
    public static final void showRatingDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = (Activity) context;
        RatingDialogBuilder ratingDialogBuilder = new RatingDialogBuilder(activity);
        ratingDialogBuilder.threshold = 1;
        ratingDialogBuilder.session = 0;
        ratingDialogBuilder.title = context.getString(R.string.app_name);
        ratingDialogBuilder.iconResId = R.drawable.logo;
        ratingDialogBuilder.feedbackEmail = "feedback@mail.example";
        ratingDialogBuilder.ratingListener = new RatingCallback(context, false);
        ratingDialogBuilder.rememberChoice = false;
        ratingDialogBuilder.cancelable = true;
        ratingDialogBuilder.showNegativeButton = true;
        ratingDialogBuilder.negativeText = "Maybe Later";
        ratingDialogBuilder.dismissListener = new RatingDismissCallback(context);
        ratingDialogBuilder.accentColorResId = R.color.red;
        RatingDialog ratingDialog = new RatingDialog(activity, 0);
        ratingDialog.prefsName = "RatingDialog";
        ratingDialog.currentRating = 0;
        ratingDialog.launchCount = 0;
        ratingDialog.activity = activity;
        ratingDialog.builder = ratingDialogBuilder;
        ratingDialog.threshold = ratingDialogBuilder.threshold;
        ratingDialog.minimumRating = 1.0f;
        ratingDialog.session = ratingDialogBuilder.session;
        ratingDialog.rememberChoice = ratingDialogBuilder.rememberChoice;
        // Touches outside the dialog do not dismiss it.
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();
    }

    /**
     * Preloads an interstitial into adUnitInfo; it returns without requesting when offline,
     * bought, ads disabled or an ad is already stored, and otherwise passes the holder and a fresh
     * AdResultHolder to the load callback.
     */
    public static final void loadInterstitial(Context context, AdUnitHolder adUnitInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnitInfo, "interHolder");
        if (!app.ads.AdManager.isNetworkAvailable(context) || GhostRepository2.isBought(context)) {
            return;
        }
        AdResultHolder adResultHolder = new AdResultHolder();
        // adShowing is reset on every call that gets past the purchase gate, even when
        // no load follows.
        app.ads.AdManager.adShowing = false;
        if (!app.ads.AdManager.adsEnabled || !app.ads.AdManager.isNetworkAvailable(context)) {
            return;
        }
        // An ad already stored in the holder stops a second request.
        if (((InterstitialAd) adUnitInfo.loadedAd) != null) {
            Log.d("===AdsInter", "inter not null");
            return;
        }
        adUnitInfo.loading = true;
        // Builds the shared request from the application context when absent; the checkNotNull
        // below throws if it is still null afterwards.
        if (app.ads.AdManager.adRequest == null) {
            app.ads.AdManager.initAdRequest(app.ads.AdManager.applicationContext);
        }
        // In test mode the holder's testAdUnitId is set to the interstitial test id for every
        // kind, before currentAdUnitId is read.
        if (app.ads.AdManager.isTestMode) {
            String string = context.getString(R.string.test_ads_admob_inter_id);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026.test_ads_admob_inter_id)");
            switch (adUnitInfo.kind) {
                case 3:
                    adUnitInfo.testAdUnitId = string;
                    break;
                default:
                    adUnitInfo.testAdUnitId = string;
                    break;
            }
        }
        String adUnitId = adUnitInfo.currentAdUnitId();
        Intrinsics.checkNotNull(adUnitId);
        AdRequest adRequest = app.ads.AdManager.adRequest;
        Intrinsics.checkNotNull(adRequest);
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(0, adUnitInfo, adResultHolder));
    }

    /**
     * Unlike loadInterstitial, this does not build app.ads.AdManager.adRequest. Nothing is requested
     * while it is null.
     */
    public static final void loadNativeAd(Context context, AdUnitHolder adUnitInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnitInfo, "holder");
        // Same early returns as loadInterstitial, except adShowing is left untouched.
        if (!app.ads.AdManager.isNetworkAvailable(context) || GhostRepository2.isBought(context)) {
            return;
        }
        AdLoadResultHolder adLoadResultHolder = new AdLoadResultHolder();
        if (!app.ads.AdManager.adsEnabled || !app.ads.AdManager.isNetworkAvailable(context)) {
            Log.e("AAAAAAA", "onAdFail: No internet");
            return;
        }
        // A native ad already stored in the holder stops a second load.
        if (((NativeAd) adUnitInfo.loadedAd) != null) {
            Log.d("===AdsLoadsNative", "Native not null");
            return;
        }
        // The test id is stored on the holder before currentAdUnitId is read for the loader.
        if (app.ads.AdManager.isTestMode) {
            String string = context.getString(R.string.test_ads_admob_native_id);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026test_ads_admob_native_id)");
            switch (adUnitInfo.kind) {
                case 3:
                    adUnitInfo.testAdUnitId = string;
                    break;
                default:
                    adUnitInfo.testAdUnitId = string;
                    break;
            }
        }
        adUnitInfo.loading = true;
        Intrinsics.checkNotNullExpressionValue(new VideoOptions.Builder().setStartMuted(false).build(), "Builder().setStartMuted(false).build()");
        // NativeAdLoadedListener receives the loaded ad and MediationNativeAdapterListener the ad
        // events, both sharing the holder and a fresh AdLoadResultHolder.
        AdLoader build = new AdLoader.Builder(context, adUnitInfo.currentAdUnitId()).forNativeAd(new NativeAdLoadedListener(adUnitInfo, adLoadResultHolder)).withAdListener(new MediationNativeAdapterListener(adUnitInfo, adLoadResultHolder)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "nativeHolder: NativeHold\u2026uilder().build()).build()");
        AdRequest adRequest = app.ads.AdManager.adRequest;
        if (adRequest != null) {
            build.loadAd(adRequest);
        }
    }

    /**
     * Logs an Analytics event named str plus "_104" with one parameter, onEvent, set to the
     * activity's simple class name; for str "home" from MainActivity the event is home_104 with
     * onEvent=MainActivity, echoed to Logcat.
     */
    public static final void logFirebaseEvent(AppCompatActivity activityHost, String str) {
        Intrinsics.checkNotNullParameter(activityHost, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activityHost);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        Bundle bundle = new Bundle();
        bundle.putString("onEvent", activityHost.getClass().getSimpleName());
        String str2 = str + "_104";
        firebaseAnalytics.logEvent(str2, bundle);
        Log.d("===Event", str + "_104");
    }

    public static void makeVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Displays a native ad already loaded into adUnitInfo; offline or bought hides the container,
     * otherwise showLoadedNative gets a ViewContainerAdListener over it.
     */
    public static final void showNativeFromHolder(Activity activity, FrameLayout frameLayout, AdUnitHolder adUnitInfo) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adUnitInfo, "holder");
        if (!app.ads.AdManager.isNetworkAvailable(activity) || GhostRepository2.isBought(activity)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        app.ads.AdManager.showLoadedNative(activity, frameLayout, adUnitInfo, new ViewContainerAdListener(frameLayout));
    }

    /**
     * Same flow as showNativeFromHolder, but the listener is a NativeBannerListener that also
     * receives hideOnFail.
     */
    public static final void showNativeWithFlag(Activity activity, FrameLayout frameLayout, AdUnitHolder adUnitInfo, boolean hideOnFail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(frameLayout, "viewGroup");
        Intrinsics.checkNotNullParameter(adUnitInfo, "holder");
        if (!app.ads.AdManager.isNetworkAvailable(activity) || GhostRepository2.isBought(activity)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        app.ads.AdManager.showLoadedNative(activity, frameLayout, adUnitInfo, new NativeBannerListener(frameLayout, hideOnFail));
    }

    /**
     * Loads a fresh native ad straight into frameLayout rather than using the holder's stored ad;
     * size 1 picks the medium loading layout and any other value the small one, and size and
     * adType are forwarded to NativeAdLoadListener.
     */
    public static final void showNativeAd(Activity activity, FrameLayout frameLayout, AdUnitHolder adUnitInfo, int size, int adType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(adUnitInfo, "holder");
        if (!app.ads.AdManager.isNetworkAvailable(activity) || GhostRepository2.isBought(activity)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        ViewContainerAdListener nativeViewHolder = new ViewContainerAdListener(frameLayout);
        Log.d("===Native", "Native1");
        if (!app.ads.AdManager.adsEnabled || !app.ads.AdManager.isNetworkAvailable(activity)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        // Old content is cleared so the placeholder lands at index 0 of an empty container.
        frameLayout.removeAllViews();
        AdState adState = new AdState();
        adState.adUnitId = adUnitInfo.currentAdUnitId();
        View inflate = size == 1 ? activity.getLayoutInflater().inflate(R.layout.layoutnative_loading_medium, null, false) : activity.getLayoutInflater().inflate(R.layout.layoutnative_loading_small, null, false);
        try {
            frameLayout.addView(inflate, 0);
        } catch (Exception ignored) {
        }
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_view_container);
        // Both loading layouts must contain shimmer_view_container, since startShimmer is called
        // here without the null check showBanner uses.
        shimmerLayout.startShimmer();
        // The test id must be written into adState before the loader is built, since the loader
        // reads adState.adUnitId at build time.
        if (app.ads.AdManager.isTestMode) {
            String string = activity.getString(R.string.test_ads_admob_native_id);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026test_ads_admob_native_id)");
            adState.adUnitId = string;
        }
        // NativeAdLoadListener gets the container listener, activity, type, size, shimmer,
        // container and adState; NativeAdListener gets the shimmer, container, holder and
        // container listener for ad events.
        AdLoader build = new AdLoader.Builder(activity, adState.adUnitId).forNativeAd(new NativeAdLoadListener(nativeViewHolder, activity, adType, size, shimmerLayout, frameLayout, adState)).withAdListener(new NativeAdListener(shimmerLayout, frameLayout, adUnitInfo, nativeViewHolder)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "nativeHolder: NativeHold\u2026uilder().build()).build()");
        // As in showBanner, nothing is requested until the shared AdRequest exists.
        AdRequest adRequest = app.ads.AdManager.adRequest;
        if (adRequest != null) {
            build.loadAd(adRequest);
        }
        Log.e("Admod", "loadAdNativeAds");
    }

    /**
     * Reports AdMob revenue to Adjust in whole currency units: valueMicros 2500 becomes 0.0025 in
     * the ad's currency code, tagged with str as the revenue unit.
     */
    public static void trackAdRevenue(AdValue adValue, String str) {
        Intrinsics.checkNotNullParameter(adValue, "ad");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        adjustAdRevenue.setAdRevenueUnit(str);
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
}
