/*
 * Runs when the chat screen's exit ad closes. It updates the shared close counter and flag in
 * BillingManager, then finishes the ChatGhostActivity it holds.
 */
package app.galveto;

import app.ui2.BillingManager;

import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

/**
 * Both index values behave the same way: count the close, then finish the activity.
 */
public final class ChatExitAdClosedListener implements adview.AdClosedListener {
    public final ChatGhostActivity activity;
    public final int index;

    public ChatExitAdClosedListener(ChatGhostActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * retryCount and flag are static, so the count spans every close in the process, not just one
     * activity instance.
     */
    private void updateRetryCount() {
        BillingManager.retryCount++;
        // True only on the 1st and 3rd close: counts 1 and 3 give true, while 2 and 4 give false.
        BillingManager.flag = BillingManager.retryCount == 1 || BillingManager.retryCount == 3;
    }

    @Override
    public void onAdClosed() {
        switch (index) {
            case 0 -> {
                updateRetryCount();
                activity.finish();
            }
            default -> {
                updateRetryCount();
                activity.finish();
            }
        }
    }
}
