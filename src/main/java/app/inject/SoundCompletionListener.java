/*
 * When a ghost sound clip finishes, this stops the sound animation, restores the play icon on the
 * sound button, and logs the event. Type 0 and every other type do the same.
 */
package app.inject;

import android.media.MediaPlayer;
import android.util.Log;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.GhostActivity;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int type;
    public final GhostActivity activity;

    public SoundCompletionListener(GhostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        GhostActivity ctx = this.activity;
        switch (type) {
            case 0: {
                // Only the UI is reset and the player is left as is. A finished player reports not
                // playing, so the next sound click in GhostClickListener creates a new one.
                ctx.binding.soundAnimation.pauseAnimation();
                int res = R.drawable.ic_play_sound;
                ctx.binding.soundButton.setImageResource(res);
                Log.d("TAG123", "t\u1ef1 d\u1eebng h\u1ebft time");
                break;
            }
            default: {
                ctx.binding.soundAnimation.pauseAnimation();
                int res = R.drawable.ic_play_sound;
                ctx.binding.soundButton.setImageResource(res);
                Log.d("TAG123", "t\u1ef1 d\u1eebng h\u1ebft time");
                break;
            }
        }
    }
}
