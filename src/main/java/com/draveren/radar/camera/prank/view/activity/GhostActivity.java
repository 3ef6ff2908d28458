/*
 * Builds its view by hand in onCreate. onCreate picks the ghost from the intent, fills the views,
 * prepares the sound and wires five buttons to GhostClickListener by index. onStart decides the
 * banner, and one main-thread handler carries the TalkButtonAnimator runnables, which onResume
 * posts and onPause cancels. onDestroy unregisters the receiver and releases the player.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Ghost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ghost.util.GhostRepository2;
import app.inject.GhostClickListener;
import app.inject.GhostReadyListener;
import app.inject.InjectableComponentActivity;
import app.inject.NoInternetDialog;
import app.inject.SoundCompletionListener;
import app.inject.TalkButtonAnimator;
import app.ui.ReceiverDispatcher;
import bindings.GhostActivityBinding;
import helper.ActivityHelper;

/**
 * One ghost's detail: its picture, name, rating, sightings and story, its sound (play and pause),
 * Talk and chat (to the ghost's chat, behind the INTER_BTN_TALK interstitial rule), and scan
 * again. Opened from the camera (POSITION in the set of the chosen ghost type, isCamera) or from
 * the collection (POSITION and idGhost in the set iGhost, GHOST_COLLECTION).
 */
public class GhostActivity extends InjectableComponentActivity {
    public static final int INITIAL_VALUE = 0;
    public GhostActivityBinding binding;
    public int ghostId;
    public Ghost ghost;
    /**
     * Cleared in onResume right after it is read, so the delayed second runnable is posted at most
     * once each time the flag is set.
     */
    public boolean canShowDialog = false;
    public MediaPlayer mediaPlayer;
    /**
     * While true, onStart skips the banner step.
     */
    public boolean adPending = false;
    public WeakReference<GhostActivity> activityRef;
    public int tickCount = 0;
    /**
     * True only between onResume and onPause.
     */
    public boolean isVisible = false;
    /**
     * Bound to the main looper; onPause drops every runnable and message posted to it, delayed
     * ones included.
     */
    public Handler handler;
    public NoInternetDialog noInternetDialog;
    public boolean dialogShown = false;
    public final ReceiverDispatcher connectivityReceiver = new ReceiverDispatcher(this, 7);

    public GhostActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        this.binding = GhostActivityBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        this.activityRef = new WeakReference<>(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.noInternetDialog = new NoInternetDialog(true, this);
        this.connectivityReceiver.registerConnectivity(this);

        // Set 1 holds ids 1-10 (no harm), any other set ids 11-20 (horror), in the order the
        // camera and the collection count POSITION in.
        Intent intent = getIntent();
        // Example: GHOST_COLLECTION true with iGhost 2 gives type 2; without GHOST_COLLECTION the
        // stored type is used and iGhost is ignored.
        int type = intent.getBooleanExtra("GHOST_COLLECTION", false) ? intent.getIntExtra("iGhost", 1) : ActivityHelper.getGhostType(this);
        ArrayList<Ghost> ghosts = type == 1 ? GhostRepository2.getGhostsSetB(this) : GhostRepository2.getGhostsSetA(this);
        // POSITION defaults to 0 and indexes the list directly, so a value outside the list throws
        // before idGhost is checked.
        this.ghost = ghosts.get(intent.getIntExtra("POSITION", 0));
        int idGhost = intent.getIntExtra("idGhost", -1);
        // A matching idGhost overrides POSITION: with POSITION 0 and idGhost 14, the ghost with id
        // 14 is shown; the default of -1 keeps the pick by position.
        for (Ghost item : ghosts) {
            if (item.getId() == idGhost) {
                this.ghost = item;
            }
        }
        this.ghostId = this.ghost.getId();

        Glide.with(this).load(this.ghost.getGif()).placeholder(this.ghost.getCaughtPictureId()).into(this.binding.ghostImage);
        this.binding.nameText.setText(this.ghost.getName());
        this.binding.ratingText.setText(getString(R.string.ghost_rating, this.ghost.getRating()));
        this.binding.countText.setText(getString(R.string.ghost_count, this.ghost.getCount().trim()));
        this.binding.storyText.setText(this.ghost.getStory());

        // The player is prepared from the ghost's sound resource and given a
        // SoundCompletionListener, and the button starts on the play icon.
        this.mediaPlayer = MediaPlayer.create(this, this.ghost.getSound());
        this.mediaPlayer.setOnCompletionListener(new SoundCompletionListener(this, 0));
        this.binding.soundButton.setImageResource(R.drawable.ic_play_sound);

        // Indexes 0 to 4 are talk, chat, sound, back and scan again, each paired with this
        // activity.
        this.binding.talkButton.setOnClickListener(new GhostClickListener(this, 0));
        this.binding.chatButton.setOnClickListener(new GhostClickListener(this, 1));
        this.binding.soundButton.setOnClickListener(new GhostClickListener(this, 2));
        this.binding.backButton.setOnClickListener(new GhostClickListener(this, 3));
        this.binding.scanAgainButton.setOnClickListener(new GhostClickListener(this, 4));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Non-buyers get the collapsible banner once per screen; buyers never see one.
        if (GhostRepository2.isBought(this)) {
            this.binding.bannerLayout.setVisibility(View.GONE);
            this.binding.bannerView.setVisibility(View.GONE);
        } else if (!this.adPending) {
            new GhostReadyListener(this).onDismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isVisible = true;
        // Runnable 0 is posted on every resume; runnable 1 is posted 1000 ms later, and only when
        // canShowDialog was set.
        this.handler.post(new TalkButtonAnimator(this, 0));
        // Back from the chat the rating dialog is offered once.
        if (this.canShowDialog) {
            this.canShowDialog = false;
            // If the screen pauses within that second, onPause removes this pending runnable, and
            // since the flag is already cleared it is not posted again.
            this.handler.postDelayed(new TalkButtonAnimator(this, 1), 1000L);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isVisible = false;
        this.handler.removeCallbacksAndMessages(null);
        // Only a playing sound is paused: the animation stops and the button returns to the play
        // icon.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.binding.soundAnimation.pauseAnimation();
            this.binding.soundButton.setImageResource(R.drawable.ic_play_sound);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Both steps share one try, so an exception from unregisterReceiver also skips the
            // release.
            unregisterReceiver(this.connectivityReceiver);
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The camera finished itself when it opened this screen, so back returns to a new one.
        if (getIntent().getBooleanExtra("isCamera", false)) {
            startActivity(new Intent(this, CameraActivity.class));
        }
        finish();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
