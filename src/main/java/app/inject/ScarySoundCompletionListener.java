/*
 * When a scary sound finishes playing, stops its player and sets the sound's play flag to true. It
 * then asks the activity's adapter to redraw the row at the stored position, so the list shows the
 * finished state.
 */
package app.inject;

import android.media.MediaPlayer;

import com.draveren.radar.camera.prank.model.ScarySound;
import com.draveren.radar.camera.prank.view.activity.ScarySoundActivity;

public final class ScarySoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ScarySoundActivity activity;
    public final ScarySound sound;
    public final int position;

    public ScarySoundCompletionListener(int position, ScarySound sound, ScarySoundActivity activity) {
        this.activity = activity;
        this.sound = sound;
        this.position = position;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        onSoundFinished(mp);
    }

    private void onSoundFinished(MediaPlayer player) {
        player.stop();
        sound.setPlay(true);
        activity.soundAdapter.notifyItemChanged(position);
    }
}
