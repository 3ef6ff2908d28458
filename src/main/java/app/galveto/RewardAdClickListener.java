/*
 * Handles a button in a chat-screen dialog, and both actions dismiss the dialog first. Action 0
 * tries to load a rewarded ad: it resets the static AdManager state, picks the test or live ad
 * unit and passes a new ChatAdHelper to RewardLoadCallback. When the network is down, the app is
 * bought or ads are off, it calls hideRemoveLimitBanner directly. Any other action opens
 * IapActivity with screenCollection 3.
 */
package app.galveto;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import app.ads.AdConfig;
import app.ads.RewardLoadCallback;

import app.ghost.util.GhostRepository2;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final ChatGhostActivity activity;
    public final int action; // 0 = rewarded ad, otherwise purchase screen

    public RewardAdClickListener(Dialog dialog, ChatGhostActivity activity, int action) {
        this.dialog = dialog;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> showRewardedAd(dialog, activity);
            default -> {
                int i = ChatGhostActivity.UNSET_ID;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.startActivity(new Intent(activity, IapActivity.class)
                .putExtra("screenCollection", 3));
            }
        }
    }

    private static void showRewardedAd(Dialog dialog, ChatGhostActivity activity) {
        int i = ChatGhostActivity.UNSET_ID;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        ChatAdHelper helper = new ChatAdHelper(activity);
        // The network is checked here and again with adsEnabled, so failing either check ends in
        // hideRemoveLimitBanner.
        if (AdManager.isNetworkAvailable(activity) && !GhostRepository2.isBought(activity)) {
            // Any earlier rewarded ad is dropped and adShowing is cleared before a new load
            // starts.
            AdManager.rewardedAd = null;
            AdManager.adShowing = false;
            if (AdManager.adsEnabled && AdManager.isNetworkAvailable(activity)) {
                // The shared AdRequest is built from the application context only when none exists
                // yet.
                if (AdManager.adRequest == null) {
                    AdManager.initAdRequest(AdManager.applicationContext);
                }
                String adUnitId;
                if (AdManager.isTestMode) {
                    adUnitId = activity.getString(R.string.test_ads_admob_reward_id);
                } else {
                    adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
                }
                AdManager.onLoadStart(activity);
                AdManager.adShowing = false;
                // Turns off resumeAllowed only when the resume manager is set up.
                if (AdConfig.getInstance().requiresResume) {
                    AdConfig.getInstance().resumeAllowed = false;
                }
                Intrinsics.checkNotNull(adUnitId);
                AdRequest request = AdManager.adRequest;
                Intrinsics.checkNotNull(request);
                // The load result goes to RewardLoadCallback, which receives the helper and the
                // activity.
                RewardedAd.load(activity, adUnitId, request, new RewardLoadCallback(helper, activity));
            } else {
                helper.hideRemoveLimitBanner();
            }
        } else {
            helper.hideRemoveLimitBanner();
        }
    }
}
