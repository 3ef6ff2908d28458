/*
 * One object serves as both the load callback and the reward listener for the chat's rewarded ad.
 * It dismisses the loading dialog on either result, keeps the ad in AdManager.rewardedAd, and
 * shows it with itself as the reward listener. On failure it clears the stored ad and re-allows
 * resume ads before hiding the limit banner.
 */
package app.ads;

import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.galveto.ChatAdHelper;

/**
 * The chat's rewarded ad: shown as soon as it loads, its reward kept in AdManager.rewardItem; the
 * close (FullScreenAdCallback kind 2) lifts the message limit. A failed load lifts it at once.
 */
public final class RewardLoadCallback extends RewardedAdLoadCallback implements OnUserEarnedRewardListener {
    public final ChatAdHelper helper;
    public final ChatGhostActivity activity;

    public RewardLoadCallback(ChatAdHelper helper, ChatGhostActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        // The loading dialog is dismissed before show, so it is gone when the ad appears.
        AdManager.dismissDialog();
        AdManager.rewardedAd = rewardedAd;
        // Set before show so the callback is attached when the ad's first full-screen event fires.
        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(helper, 2));
        // Passing this as the listener makes onUserEarnedReward below receive the reward.
        rewardedAd.show(activity, this);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        AdManager.dismissDialog();
        AdManager.rewardedAd = null;
        // Resume ads are allowed again because no rewarded ad will cover the screen. The flag is
        // touched only when the app uses resume ads at all.
        if (AdConfig.getInstance().requiresResume) {
            AdConfig.getInstance().resumeAllowed = true;
        }
        helper.hideRemoveLimitBanner();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Only stored here; resetRewardState is what clears it along with the ad.
        AdManager.rewardItem = rewardItem;
    }
}
