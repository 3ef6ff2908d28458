/*
 * Performs one UI step of the camera screen's scan, picked by step number, mostly by changing
 * views and fields on the activity. Some steps chain to others through runOnUiThread: step 1
 * pauses sound and then runs step 2 to reset the scan. Step 3 starts a detail sound and then runs
 * step 5, which starts the signal and picks a ghost. Step 0 binds the camera once the provider
 * future completes. Steps 6, 7 and 8 only toggle the dot, the flash overlay and the percentage
 * views.
 */
package app.inject;

import android.media.MediaPlayer;
import android.view.View;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Ghost;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.viewmodel.MovingDotView;

import java.util.concurrent.ExecutionException;

import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraStepRunnable implements Runnable {
    public final int step;
    public final CameraActivity activity;

    public CameraStepRunnable(CameraActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: bindCamera(); break;
            case 1: pauseSound(); break;
            case 2: resetScan(); break;
            case 3: playDetailSound(); break;
            case 4: playGhostSound(); break;
            case 5: startSignal(); break;
            case 6: showDotView(); break;
            case 7: showFlashOverlay(); break;
            default: hidePercent(); break;
        }
    }

    private void showFlashOverlay() {
        activity.binding.flashOverlay.setVisibility(View.VISIBLE);
    }

    private void showDotView() {
        activity.binding.movingDotView.setVisibility(View.VISIBLE);
    }

    private void startSignal() {
        activity.binding.signalLayout.setVisibility(View.VISIBLE);
        MovingDotView dotView = activity.binding.movingDotView;
        // The dot's motion starts only if it is not already running. Its path runs from the start
        // point to the end point, timed from now, and is driven by posting updateRunnable.
        if (!dotView.running) {
            dotView.running = true;
            dotView.showDot = true;
            dotView.reset();
            dotView.startTime = System.currentTimeMillis();
            dotView.fromX = dotView.startX;
            dotView.fromY = dotView.startY;
            dotView.toX = dotView.endX;
            dotView.toY = dotView.endY;
            dotView.post(dotView.updateRunnable);
        }
        // The randomSignal value is divided by 10 to give the index, e.g. 25 gives 2.
        // With every ghost caught detectedGhosts is empty: none is picked and the position stays 0.
        int index = activity.detectedGhosts.isEmpty() ? -1 : activity.randomSignal(0, activity.detectedGhosts.size() - 1) / 10;
        int ghostPosition = 0;
        // The loop stops at the first soundList entry whose name matches the picked ghost by
        // jumping i to the list size. If nothing matches, ghostPosition stays 0.
        for (int i = 0; index >= 0 && i < activity.soundList.size(); i++) {
            if (((Ghost) activity.soundList.get(i)).getName().equals(((Ghost) activity.detectedGhosts.get(index)).getName())) {
                ghostPosition = i;
                i = activity.soundList.size();
            }
        }
        activity.ghostPosition = Integer.valueOf(ghostPosition);
    }

    private void playGhostSound() {
        // Any previous player is released before a new one is created, so only one player is held
        // at a time.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.sound_ghost);
        activity.mediaPlayer.setVolume(1.0f, 1.0f);
        activity.mediaPlayer.start();
    }

    private void playDetailSound() {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        int strength = activity.signalStrength;
        // signalStrength picks both the clip and the dot's duration. 20 gives
        // sound_ghost_detail_12s with 14000 ms; 30 gives the same clip with 12000 ms; 40 gives
        // sound_ghost_detail_10s with 10000 ms. Anything else, such as the -120 set by resetScan,
        // gives sound_ghost_detail_2s with 2000 ms.
        if (strength == 20) {
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.sound_ghost_detail_12s);
            activity.binding.movingDotView.duration = 14000.0f;
        } else if (strength == 30) {
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.sound_ghost_detail_12s);
            activity.binding.movingDotView.duration = 12000.0f;
        } else if (strength == 40) {
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.sound_ghost_detail_10s);
            activity.binding.movingDotView.duration = 10000.0f;
        } else {
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.sound_ghost_detail_2s);
            activity.binding.movingDotView.duration = 2000.0f;
        }
        activity.mediaPlayer.setVolume(0.4f, 0.4f);
        activity.mediaPlayer.start();
        activity.runOnUiThread(new CameraStepRunnable(activity, 5));
    }

    private void resetScan() {
        activity.scanProgress = 0;
        // Progress returns to 0 and signal strength to -120. The dot's callbacks are removed only
        // if it was running, so a dot that was already stopped is simply reset and hidden.
        activity.signalStrength = -120;
        MovingDotView dotView = activity.binding.movingDotView;
        if (dotView.running) {
            dotView.running = false;
            dotView.removeCallbacks(dotView.updateRunnable);
        }
        activity.binding.movingDotView.reset();
        activity.binding.movingDotView.setVisibility(View.INVISIBLE);
        activity.binding.animationRadarView.pauseAnimation();
        activity.binding.animSpread.pauseAnimation();
        activity.binding.signalLayout.setVisibility(View.INVISIBLE);
        activity.binding.layoutBg.setAlpha(0.1F);
        activity.binding.layoutBg.setBackgroundColor(activity.getColor(R.color.bg_camera));
    }

    private void pauseSound() {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.pause();
        }
        activity.runOnUiThread(new CameraStepRunnable(activity, 2));
    }

    private void bindCamera() {
        try {
            // get() blocks until the provider future completes. If it fails or is interrupted, the
            // exception is ignored and startCamera is not called.
            activity.cameraProvider = (ProcessCameraProvider) activity.cameraProviderFuture.get();
            activity.startCamera();
        } catch (ExecutionException | InterruptedException e) {
            // ignored: the camera preview is simply not started
        }
    }

    private void hidePercent() {
        activity.binding.txtPhantram.setVisibility(View.INVISIBLE);
        MovingDotView dotView = activity.binding.movingDotView;
        if (!dotView.showDot) {
            dotView.showDot = true;
            dotView.invalidate();
        }
    }

}
