/*
 * A Runnable for the ghost detail screen. Type 0 moves the talk button through three backgrounds,
 * one per tick, and schedules the next tick a second later while the screen is visible. Any other
 * type shows the rating dialog. The tick position lives in the activity's tickCount, so it carries
 * over between posts.
 */
package app.inject;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.GhostActivity;

import adview.AdManager;

import app.dispatch.PostedTask;
public final class TalkButtonAnimator implements Runnable {

    public final int type;
    public final GhostActivity activity;

    public TalkButtonAnimator(GhostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GhostActivity ctx = this.activity;
        switch (type) {
            case 0: {
                // When activityRef holds nothing, the tick is skipped and nothing is rescheduled,
                // which ends the loop.
                if (ctx.activityRef.get() == null) {
                    return;
                }
                int tick = ctx.tickCount;
                // tickCount cycles 0→1→2→0. A value of 0 shows talk1 and stores 1, 1 shows talk2
                // and stores 2, and any other value shows talk3 and stores 0.
                if (tick == 0) {
                    int res = R.drawable.bg_button_talk1;
                    ctx.binding.talkButton.setBackgroundResource(res);
                    ctx.tickCount = 1;
                } else if (tick == 1) {
                    ctx.tickCount = 2;
                    int res = R.drawable.bg_button_talk2;
                    ctx.binding.talkButton.setBackgroundResource(res);
                } else {
                    ctx.tickCount = 0;
                    int res = R.drawable.bg_button_talk3;
                    ctx.binding.talkButton.setBackgroundResource(res);
                }
                if (ctx.isVisible) {
                    // The next tick is posted through a PostedTask of type 17 on the activity's
                    // handler, one second later. While isVisible is false no tick is posted, and
                    // the animation halts.
                    ctx.handler.postDelayed(new PostedTask(this, 17), 1000L);
                }
                break;
            }
            default: {
                AdManager.showRatingDialog(ctx);
                break;
            }
        }
    }
}
