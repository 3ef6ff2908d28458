/*
 * Updates the chat screen's ads and message limit through the ChatGhostActivity held in activity.
 * hideRemoveLimitBanner clears the static reward state in AdManager, stores a message count of 0
 * and hides the remove-limit bar. RewardAdClickListener calls it directly, without loading a
 * rewarded ad, when the network is down, the app is bought or ads are turned off. onDismiss runs
 * as a DismissCallback and either loads a banner into flBanner or hides the banner area.
 */
package app.galveto;

import android.view.View;
import android.widget.FrameLayout;

import banner.BannerAdData;

import result.AdResultHolder;

import app.ads.AdManager;

import config.RemoteConfig;

import app.ghost.util.GhostRepository2;

import helper.ActivityHelper;


import app.ui2.DismissCallback;

import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdHelper implements DismissCallback {
    public final ChatGhostActivity activity;

    public ChatAdHelper(ChatGhostActivity activity) {
        this.activity = activity;
    }

    /**
     * Needs no ad to be shown: every caller gets the stored count reset to 0 and the bar set to
     * GONE, with the reward state reset both before and after the view change.
     */
    public void hideRemoveLimitBanner() {
        if (AdManager.rewardItem != null) {
            AdManager.rewardItem = null;
        }

        AdManager.resetRewardState();
        ActivityHelper.setMessageCount(0, activity);

        View linearLayoutRemoveLimit = activity.getBinding().linearLayoutRemoveLimit;
        Intrinsics.checkNotNullExpressionValue(linearLayoutRemoveLimit, "linearLayoutRemoveLimit");
        linearLayoutRemoveLimit.setVisibility(8);
        AdManager.resetRewardState();
    }

    @Override
    public void onDismiss() {
        // bannerChat "2" loads a native banner and "1" a standard banner. Any other value, or a
        // bought state, hides the banner and its divider line.
        if (Intrinsics.areEqual(RemoteConfig.bannerChat, "2") && !GhostRepository2.isBought(activity)) {
            // bannerRequested is set only in the native branch, before the load starts; the
            // standard-banner branch leaves it unchanged.
            activity.bannerRequested = true;
            BannerAdData nativeConfig = adview.AdManager.nativePlacement;
            FrameLayout flBanner = activity.getBinding().flBanner;
            Intrinsics.checkNotNullExpressionValue(flBanner, "flBanner");
            View line = activity.getBinding().line;
            Intrinsics.checkNotNullExpressionValue(line, "line");
            // The divider view goes to the ad call together with the container instead of being
            // shown here, and each dismissal creates a new AdResultHolder.
            adview.AdManager.showCollapsibleBannerWithCallback(
                    activity,
                    nativeConfig,
                    flBanner,
                    line,
                    new AdResultHolder());
        } else if (Intrinsics.areEqual(RemoteConfig.bannerChat, "1") && !GhostRepository2.isBought(activity)) {
            FrameLayout flBanner = activity.getBinding().flBanner;
            Intrinsics.checkNotNullExpressionValue(flBanner, "flBanner");
            View line = activity.getBinding().line;
            Intrinsics.checkNotNullExpressionValue(line, "line");
            String str = "YOUR_BANNER_AD_UNIT_ID";
            adview.AdManager.showBanner(activity, str, flBanner, line);
        } else {
            View flBanner = activity.getBinding().flBanner;
            Intrinsics.checkNotNullExpressionValue(flBanner, "flBanner");
            flBanner.setVisibility(8);
            View line = activity.getBinding().line;
            Intrinsics.checkNotNullExpressionValue(line, "line");
            line.setVisibility(8);
        }
    }
}
