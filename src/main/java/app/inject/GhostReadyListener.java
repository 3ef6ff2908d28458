/*
 * When the dismiss callback fires on the ghost detail screen, this marks an ad as pending. It then
 * either loads a collapsible banner into the screen's banner views or hides both views, depending
 * on whether bannerGhostInfo is "1", ignoring case.
 */
package app.inject;

import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import app.ui2.DismissCallback;
import config.RemoteConfig;
import adview.AdManager;
import bindings.GhostActivityBinding;

public final class GhostReadyListener implements DismissCallback {

    public final GhostActivity activity;

    public GhostReadyListener(GhostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        GhostActivity ctx = this.activity;
        ctx.adPending = true;
        if (RemoteConfig.bannerGhostInfo.equalsIgnoreCase("1")) {
            GhostActivityBinding binding = ctx.binding;
            AdManager.showCollapsibleBanner(ctx, AdManager.bannerPlacement, binding.bannerLayout, binding.bannerView);
        } else {
            // 8 is View.GONE, so the hidden banner views take no layout space.
            ctx.binding.bannerLayout.setVisibility(8);
            ctx.binding.bannerView.setVisibility(8);
        }
    }
}
