/*
 * Receives the result of loading an app-open ad for the splash flow. A failure, or a load that
 * arrives after loading was cleared, sends the splash activity on to its language screen. A
 * successful load stores the ad in the shared AppOpenAdState and cancels the given Job. When no ad
 * is showing and the state allows it, the activity is then covered with a full-screen loading
 * dialog and ShowAdTask is posted to run 800 ms later; navigation after a shown ad is left to
 * FullScreenAdCallback kind 0.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.camera.ShowAdTask;
import app.inject.ConsentInitTask;

import kotlinx.coroutines.Job;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdState state;
    /**
     * Cancelled on either load outcome, so it does not run once a result has arrived.
     */
    public final Job callback;

    public AppOpenLoadCallback(AppOpenAdState state, Job callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        state.loading = false;
        super.onAdFailedToLoad(adError);
        // waitingForAd is cleared before navigating, so FullScreenAdCallback's dismiss and
        // show-failure paths, which check the same flag, do not navigate a second time.
        if (state.waitingForAd) {
            state.waitingForAd = false;
            SplashActivity splashActivity = state.adManager.activity;
            splashActivity.pendingNavigation = true;
            splashActivity.openLanguageScreen();
        }
        callback.cancel((java.util.concurrent.CancellationException) null);
        Log.d("====Timeout", "onAppOpenAdFailedToLoad: " + adError);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);

        AppOpenAdState adState = this.state;
        // The ad is stored before any early return, so it stays in the state even when it is not
        // shown now.
        adState.ad = appOpenAd;
        ConsentInitTask adManager = adState.adManager;

        this.callback.cancel((java.util.concurrent.CancellationException) null);
        Log.d("====Timeout", "isAdAvailable = true");

        // If AdConfig reports another ad as showing, this one stays stored but unshown.
        if (AdConfig.getInstance().adShowing) {
            return;
        }

        if (adState.shown || !adState.enabled) {
            return;
        }

        Log.d("====Timeout", adState.shown + " - " + (adState.ad != null));

        // After the checks above, shown is false and ad is set, so in effect this tests loading;
        // loading is false after a load failure or an earlier show attempt.
        if (!adState.shown && adState.ad != null && adState.loading) {

            // Clearing loading and blocking resume here mean FullScreenAdCallback kind 0 must set
            // resumeAllowed back when the ad is dismissed or fails to show.
            adState.loading = false;
            if (AdConfig.getInstance().requiresResume) {
                AdConfig.getInstance().resumeAllowed = false;
            }

            Log.d("====Timeout", "will show ad ");
            AppOpenAd shownAd = adState.ad;
            if (shownAd != null) {
                shownAd.setFullScreenContentCallback(new FullScreenAdCallback(adState, 0));
                Activity activity = adState.activity;
                // The dialog is built on the host activity and configured step by step, re-reading
                // adState.dialog each time: no title, the full-screen layout, not cancelable, a
                // white background, and full width and height (-1 is MATCH_PARENT).
                adState.dialog = new Dialog(activity);

                Dialog createdDialog = adState.dialog;
                if (createdDialog != null) {
                    createdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                Dialog contentDialog = adState.dialog;
                if (contentDialog != null) {
                    contentDialog.setContentView(R.layout.dialog_full_screen);
                }
                Dialog cancelDialog = adState.dialog;
                if (cancelDialog != null) {
                    cancelDialog.setCancelable(false);
                }
                Dialog backgroundDialog = adState.dialog;
                if (backgroundDialog != null) {
                    Window backgroundWindow = backgroundDialog.getWindow();
                    if (backgroundWindow != null) {
                        backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    }
                }
                Dialog layoutDialog = adState.dialog;
                if (layoutDialog != null) {
                    Window layoutWindow = layoutDialog.getWindow();
                    if (layoutWindow != null) {
                        layoutWindow.setLayout(-1, -1);
                    }
                }

                Dialog viewDialog = adState.dialog;
                LottieAnimationView loadingView = null;
                if (viewDialog != null) {
                    // findViewById returns null when the layout lacks this id, and the animation
                    // is then skipped.
                    loadingView = (LottieAnimationView) viewDialog.findViewById(R.id.imageView3);
                }

                if (loadingView != null) {
                    loadingView.setAnimation(R.raw.gifloading);
                }

                // The dialog is shown only while the activity is not finishing and the dialog is
                // not already up; any exception is swallowed so the delayed show below is still
                // posted.
                try {
                    if (!activity.isFinishing()) {
                        Dialog currentDialog = adState.dialog;
                        if (!(currentDialog != null && currentDialog.isShowing())) {
                            Dialog dialogToShow = adState.dialog;
                            if (dialogToShow != null) {
                                dialogToShow.show();
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                (new Handler(Looper.getMainLooper())).postDelayed(new ShowAdTask(adState, loadingView, shownAd, 7), 800L);
                return;
            }
            return;
        }

        // Reached when loading was already false; navigation goes ahead without showing the ad.
        SplashActivity splashActivity = adManager.activity;
        splashActivity.pendingNavigation = true;
        splashActivity.openLanguageScreen();
    }
}
