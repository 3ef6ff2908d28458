/*
 * Toggles sound playback for a tapped row, using the ScarySoundActivity's shared mediaPlayer,
 * playingIndex, soundList and soundAdapter. With no player, or one not playing, it starts the
 * tapped sound. With a sound playing, it stops and frees the player, resets every sound to idle,
 * then either stops there, if the same row was tapped, or starts the tapped sound. Example: row 2
 * plays and row 5 is tapped; row 2 stops, playingIndex becomes 5, and a full refresh redraws both
 * icons.
 */
package app.showcase;

import android.media.MediaPlayer;
import android.view.View;

import com.draveren.radar.camera.prank.model.ScarySound;
import com.draveren.radar.camera.prank.view.activity.ScarySoundActivity;

import java.util.Iterator;

import app.inject.ScarySoundCompletionListener;

public final class ScarySoundClickListener implements View.OnClickListener {
    public final ScarySoundAdapter adapter;
    public final int position;
    public final ScarySound sound;

    public ScarySoundClickListener(ScarySoundAdapter scarySoundAdapter, int position, ScarySound scarySound) {
        this.adapter = scarySoundAdapter;
        this.position = position;
        this.sound = scarySound;
    }

    @Override
    public final void onClick(View view) {
        ScarySoundActivity activity = (ScarySoundActivity) this.adapter.host.target;
        if (activity.mediaPlayer == null || !activity.mediaPlayer.isPlaying()) {
            // A player left stopped by completion or onPause is released before it is replaced.
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.release();
            }
            // Each start gets a new player for the tapped sound's resource.
            MediaPlayer create = MediaPlayer.create(activity, this.sound.getSoundId());
            activity.mediaPlayer = create;
            create.start();
            // false marks the sound as playing, which the adapter draws as the pause icon.
            this.sound.setPlay(false);
            // The completion listener receives this position and sound for when playback ends.
            activity.mediaPlayer.setOnCompletionListener(new ScarySoundCompletionListener(this.position, this.sound, activity));
            activity.playingIndex = this.position;
            // A full refresh is needed because the previously playing row may also change its
            // icon.
            activity.soundAdapter.notifyDataSetChanged();
            return;
        }
        // Release follows stop, and the field is cleared, so the next tap takes the creation path.
        activity.mediaPlayer.stop();
        activity.mediaPlayer.release();
        this.sound.setPlay(true);
        activity.mediaPlayer = null;
        // Every sound is marked idle before deciding whether to start a new one.
        Iterator it = activity.soundList.iterator();
        while (it.hasNext()) {
            ((ScarySound) it.next()).setPlay(true);
        }
        // Tapping the sound that was playing only stops it
        if (activity.playingIndex.intValue() != -1 && activity.playingIndex.intValue() == this.position) {
            activity.soundAdapter.notifyItemChanged(this.position);
            return;
        }
        // A different row was tapped, so its sound starts right after the old one stopped.
        MediaPlayer create2 = MediaPlayer.create(activity, this.sound.getSoundId());
        activity.mediaPlayer = create2;
        create2.start();
        this.sound.setPlay(false);
        activity.mediaPlayer.setOnCompletionListener(new ScarySoundCompletionListener(this.position, this.sound, activity));
        activity.playingIndex = this.position;
        activity.soundAdapter.notifyDataSetChanged();
    }
}
