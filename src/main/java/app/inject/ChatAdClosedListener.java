/*
 * Handles an interstitial closing on the ghost detail screen. It counts the close in
 * BillingManager's shared counter and then opens the chat screen for the current ghost. Every type
 * value (0, 1, 2 and anything else) runs the same steps, so the type does not change the outcome.
 */
package app.inject;

import android.content.Intent;

import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import adview.AdClosedListener;
import app.ui2.BillingManager;

public final class ChatAdClosedListener implements AdClosedListener {

    /**
     * GhostClickListener passes 0 to 3 here, depending on which branch showed the ad.
     */
    public final int type;
    public final GhostActivity activity;

    public ChatAdClosedListener(GhostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        GhostActivity ctx = this.activity;
        switch (type) {
            case 0: {
                int val = GhostActivity.INITIAL_VALUE;
                // getClass() throws NullPointerException before any state changes if the activity
                // reference is null.
                ctx.getClass();
                // The counter is bumped before the chat screen starts, so flag is already set by
                // then. It is true only when the count reaches 1 or 3, e.g. a first close sets it
                // true and a second sets it false.
                int count = BillingManager.retryCount + 1;
                BillingManager.retryCount = count;
                BillingManager.flag = (count == 1 || count == 3);
                Intent intent = new Intent(ctx, ChatGhostActivity.class);
                // The ghost id travels under the "idsGhost" key, the same key GhostClickListener
                // uses when it opens the chat directly without an ad.
                intent.putExtra("idsGhost", ctx.ghostId);
                ctx.startActivity(intent);
                break;
            }
            case 1: {
                int val = GhostActivity.INITIAL_VALUE;
                ctx.getClass();
                int count = BillingManager.retryCount + 1;
                BillingManager.retryCount = count;
                BillingManager.flag = (count == 1 || count == 3);
                Intent intent = new Intent(ctx, ChatGhostActivity.class);
                intent.putExtra("idsGhost", ctx.ghostId);
                ctx.startActivity(intent);
                break;
            }
            case 2: {
                int val = GhostActivity.INITIAL_VALUE;
                ctx.getClass();
                int count = BillingManager.retryCount + 1;
                BillingManager.retryCount = count;
                BillingManager.flag = (count == 1 || count == 3);
                Intent intent = new Intent(ctx, ChatGhostActivity.class);
                intent.putExtra("idsGhost", ctx.ghostId);
                ctx.startActivity(intent);
                break;
            }
            default: {
                int val = GhostActivity.INITIAL_VALUE;
                ctx.getClass();
                int count = BillingManager.retryCount + 1;
                BillingManager.retryCount = count;
                BillingManager.flag = (count == 1 || count == 3);
                Intent intent = new Intent(ctx, ChatGhostActivity.class);
                intent.putExtra("idsGhost", ctx.ghostId);
                ctx.startActivity(intent);
                break;
            }
        }
    }
}
