/*
 * Dispatches clicks on the ghost detail screen by type. Types 0 and 1 open the chat, type 2
 * toggles the ghost sound, type 3 acts as back, and any other type clears the first-scan
 * preference and returns to the camera. For the chat, a bought state skips ads. Otherwise
 * interBtnTalk picks an immediate interstitial ("1"), no ad ("0"), or a frequency-limited
 * interstitial whose count is the value itself. The ad paths hand off to ChatAdClosedListener,
 * which opens the chat once the ad closes.
 */
package app.inject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import adview.AdManager;
import app.ghost.util.GhostRepository2;
import app.ui2.BillingManager;
import config.RemoteConfig;

public final class GhostClickListener implements View.OnClickListener {

    public final int type;
    public final GhostActivity activity;

    public GhostClickListener(GhostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GhostActivity ctx = this.activity;
        switch (type) {
            case 0: {
                // This is set before the branch, so it holds whether the chat opens at once or
                // after an ad.
                ctx.canShowDialog = true;
                if (GhostRepository2.isBought(ctx)) {
                    Intent intent = new Intent(ctx, ChatGhostActivity.class);
                    intent.putExtra("idsGhost", ctx.ghostId);
                    ctx.startActivity(intent);
                } else {
                    // flag is cleared before the ad, so it turns true again only through
                    // ChatAdClosedListener's counter when the ad closes.
                    BillingManager.flag = false;
                    if (RemoteConfig.interBtnTalk.equals("1")) {
                        AdManager.showInterstitial(ctx, AdManager.interHolderQuinary, new ChatAdClosedListener(ctx, 2), ctx.binding.chatButton);
                    } else if (RemoteConfig.interBtnTalk.equals("0")) {
                        Intent intent = new Intent(ctx, ChatGhostActivity.class);
                        intent.putExtra("idsGhost", ctx.ghostId);
                        ctx.startActivity(intent);
                    } else {
                        // Any other value is read as a number, e.g. "3" passes maxCount 3, and an
                        // empty string passes 0. Text that is not a number makes parseInt throw
                        // NumberFormatException.
                        int maxCount = !RemoteConfig.interBtnTalk.equals("") ? Integer.parseInt(RemoteConfig.interBtnTalk) : 0;
                        AdManager.showInterstitialWithFrequency(ctx, AdManager.interHolderQuinary, new ChatAdClosedListener(ctx, 3), maxCount, ctx.binding.chatButton);
                    }
                }
                break;
            }
            case 1: {
                ctx.canShowDialog = true;
                if (GhostRepository2.isBought(ctx)) {
                    Intent intent = new Intent(ctx, ChatGhostActivity.class);
                    intent.putExtra("idsGhost", ctx.ghostId);
                    ctx.startActivity(intent);
                } else {
                    BillingManager.flag = false;
                    if (RemoteConfig.interBtnTalk.equals("1")) {
                        // The listener types (2 and 3 above, 0 and 1 here) only tag the listener,
                        // because every ChatAdClosedListener type opens the chat the same way.
                        AdManager.showInterstitial(ctx, AdManager.interHolderQuinary, new ChatAdClosedListener(ctx, 0), ctx.binding.chatButton);
                    } else if (RemoteConfig.interBtnTalk.equals("0")) {
                        Intent intent = new Intent(ctx, ChatGhostActivity.class);
                        intent.putExtra("idsGhost", ctx.ghostId);
                        ctx.startActivity(intent);
                    } else {
                        int maxCount = !RemoteConfig.interBtnTalk.equals("") ? Integer.parseInt(RemoteConfig.interBtnTalk) : 0;
                        AdManager.showInterstitialWithFrequency(ctx, AdManager.interHolderQuinary, new ChatAdClosedListener(ctx, 1), maxCount, ctx.binding.chatButton);
                    }
                }
                break;
            }
            case 2: {
                // A paused clip is not resumed. The old player is released and a new one is
                // created, so the sound starts from the beginning.
                if (!ctx.mediaPlayer.isPlaying()) {
                    ctx.mediaPlayer.release();
                    ctx.mediaPlayer = MediaPlayer.create(ctx, ctx.ghost.getSound());
                    // The new player needs its own completion listener, which resets the animation
                    // and the button icon when the clip ends.
                    ctx.mediaPlayer.setOnCompletionListener(new SoundCompletionListener(ctx, 1));
                    ctx.binding.soundAnimation.playAnimation();
                    ctx.mediaPlayer.start();
                    ctx.binding.soundButton.setImageResource(R.drawable.ic_pause_sound);
                    Log.d("TAG123", "b\u1ea5m ch\u1ea1y");
                } else {
                    // Pausing leaves ctx.mediaPlayer in place, so the play branch can release it
                    // on the next click.
                    ctx.binding.soundAnimation.pauseAnimation();
                    ctx.mediaPlayer.pause();
                    ctx.binding.soundButton.setImageResource(R.drawable.ic_play_sound);
                    Log.d("TAG123", "b\u1ea5m d\u1eebng");
                }
                break;
            }
            case 3: {
                int val = GhostActivity.INITIAL_VALUE;
                ctx.onBackPressed();
                break;
            }
            default: {
                int val = GhostActivity.INITIAL_VALUE;
                ctx.getClass();
                androidx.lifecycle.MutableLiveData boughtLiveData = GhostRepository2.boughtLiveData;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
                SharedPreferences.Editor editor = prefs.edit();
                // apply updates the in-memory value at once and writes to disk in the background,
                // so the camera screen already sees FirstScanning as false.
                editor.putBoolean("FirstScanning", false);
                editor.apply();
                Intent intent = new Intent(ctx, CameraActivity.class);
                intent.putExtra("ScanningGhost", true);
                ctx.startActivity(intent);
                // Finishing the detail screen means back from the camera does not return to it.
                ctx.finish();
                break;
            }
        }
    }
}
