/*
 * Routes full-screen content events for three ad kinds through one class, switching on kind. Each
 * kind updates its owner and the static AdManager fields adShowing, interstitialAd and rewardedAd.
 * Every dismiss or show failure sets AdConfig's resumeAllowed back to true when requiresResume is
 * on, reversing the false value set when some of these ads start. Kind 0 also ends the splash flow
 * by opening the language screen while the AppOpenAdState is still waiting.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adcallback.InterstitialAdListener;
import app.camera.DelayedTask;
import app.galveto.ChatAdHelper;
import app.inject.ConsentInitTask;

import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Date;

/**
 * One callback for three kinds. Kind 0 expects an AppOpenAdState owner, kind 1 an InterstitialAdListener, and
 * any other kind a ChatAdHelper. A mismatched owner throws ClassCastException.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final Object owner;
    public final int kind;

    public FullScreenAdCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only the default kind marks AdManager.adShowing here; kind 0 records the show in its
        // state, and kind 1 notifies its listener and posts DelayedTask kind 3 to run 800 ms later
        // on the main looper.
        switch (kind) {
            case 0: {
                Object obj = owner;
                AppOpenAdState adState = (AppOpenAdState) obj;
                adState.shown = true;
                break;
            }
            case 1: {
                Object obj = owner;
                super.onAdShowedFullScreenContent();
                Log.e("===onAdShowed", "onAdShowedFullScreenContent");
                ((InterstitialAdListener) obj).onAdShowed();
                (new Handler(Looper.getMainLooper())).postDelayed(new DelayedTask(3), 800L);
                break;
            }
            default: {
                AdManager.adShowing = true;
                // Resume stays blocked while the ad is up; the default branches of the dismiss and
                // show-failure handlers lift the block.
                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = false;
                }
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        int currentKind = kind;
        Object obj = owner;
        switch (currentKind) {
            case 0: {
                AppOpenAdState adState = (AppOpenAdState) obj;
                // Dismiss errors are swallowed so the state reset and navigation below still run.
                try {
                    Dialog dialog = adState.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                // The ad is dropped after one showing, and shown stays true, so
                // AppOpenLoadCallback will not show another ad on this state.
                adState.ad = null;
                adState.shown = true;
                Log.d("====Timeout", "Dismiss... ");
                // waitingForAd makes this navigation happen at most once per state.
                if (adState.waitingForAd) {
                    adState.waitingForAd = false;
                    ConsentInitTask adManager = adState.adManager;
                    adManager.activity.openLanguageScreen();
                }
                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = true;
                    break;
                }
                break;
            }
            case 1: {
                Dialog loadingDialog = AdManager.loadingDialog;
                new Date().getTime();
                InterstitialAdListener listener = (InterstitialAdListener) obj;
                listener.onAdClosed();
                // The listener is told first; the shared interstitial and adShowing are cleared
                // after it returns.
                if (AdManager.interstitialAd != null) {
                    AdManager.interstitialAd = null;
                }
                AdManager.adShowing = false;
                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = true;
                }
                break;
            }
            default: {
                ChatAdHelper local = (ChatAdHelper) obj;
                // Clears the shared rewarded ad and the showing flag before hiding the chat
                // helper's remove-limit banner.
                AdManager.rewardedAd = null;
                AdManager.adShowing = false;
                local.hideRemoveLimitBanner();
                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = true;
                }
            }
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        int currentKind = kind;
        Object obj = owner;
        switch (currentKind) {
            case 0: {
                try {
                    Dialog dialog = ((AppOpenAdState) obj).dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }

                AppOpenAdState adState = (AppOpenAdState) obj;
                adState.shown = true;
                // Navigates only if no other path has cleared waitingForAd yet, and the failure is
                // logged only in that case.
                if (adState.waitingForAd) {
                    adState.waitingForAd = false;
                    SplashActivity userFirstActivity = adState.adManager.activity;
                    userFirstActivity.pendingNavigation = true;
                    userFirstActivity.openLanguageScreen();
                    Log.d("====Timeout", "Failed... " + p0);
                }
                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = true;
                }
                break;
            }
            case 1: {
                // The listener hears of the failure before the shared interstitial is cleared and
                // a new load is requested through AdManager.reloadAd.
                InterstitialAdListener listener = (InterstitialAdListener) obj;
                listener.onAdFailed(p0.getMessage());
                AdManager.adShowing = false;

                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = true;
                }

                AdManager.adShowing = false;
                if (AdManager.interstitialAd != null) {
                    AdManager.interstitialAd = null;
                }

                AdManager.reloadAd();
                String logTag = "Admodfail";
                Log.e(logTag, "onAdFailedToLoad" + p0.getMessage());
                Log.e(logTag, "errorCodeAds" + p0.getCause());
                break;
            }
            default: {
                // With error code 1 the showing flag and the stored rewarded ad are kept and no
                // reload is requested; any other code clears both and reloads.
                if (p0.getCode() != 1) {
                    AdManager.adShowing = false;
                    AdManager.rewardedAd = null;
                    AdManager.reloadAd();
                }

                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = true;
                }

                String logTag = "Admodfail";
                Log.e(logTag, "onAdFailedToLoad" + p0.getMessage());
                Log.e(logTag, "errorCodeAds" + p0.getCause());
            }
        }
    }

}
