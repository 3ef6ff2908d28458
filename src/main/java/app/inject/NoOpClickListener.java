/*
 * A click listener whose branches each read a static value from one activity and keep nothing, so
 * a click changes no state.
 */
package app.inject;

import android.view.View;

import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Type 0 reads from GhostActivity, 1 from IntroActivity, 2 from SelectGhostTypeActivity, and
     * anything else from ChatGhostActivity.
     */
    public final int type;

    public NoOpClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int val = GhostActivity.INITIAL_VALUE;
                break;
            }
            case 1: {
                Boolean shown = IntroActivity.introShown;
                break;
            }
            case 2: {
                int selection = SelectGhostTypeActivity.DEFAULT_SELECTION;
                break;
            }
            default: {
                int id = ChatGhostActivity.UNSET_ID;
                break;
            }
        }
    }
}
