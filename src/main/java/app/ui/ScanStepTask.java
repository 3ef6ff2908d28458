/*
 * Each run performs one step of the scan and posts the following steps on the activity's handler.
 * The whole sequence is a chain of ScanStepTask and CameraPostRunnable instances. They share the
 * activity's scanProgress, signalDetected, handler and binding.
 */
package app.ui;

import android.view.animation.AlphaAnimation;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;

import app.ghost.util.GhostRepository2;
import app.inject.CameraAnimationListener;
import app.inject.CameraPostRunnable;
import app.inject.CameraStepRunnable;

/**
 * The camera scan's timed steps, chosen by kind. 26 is the scan timeout that startScan posts 2 s
 * after the radar starts: the signal sound and the moving dot start (steps 3, 5, 6), and the
 * percent climbs to 100 in ten ticks (27) over the dot's duration. 28 ends the scan: a caught ghost
 * plays its sound and flashes the screen (steps 4, 7), then the result dialog shows (29).
 */
public final class ScanStepTask implements Runnable {
    public final Object activity;
    public final int kind;

    public ScanStepTask(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The cast comes before the switch, so every kind needs a CameraActivity target.
        CameraActivity camera = (CameraActivity) this.activity;
        switch (this.kind) {
            case 26: {
                // Step 3 picks the sound and the dot's duration from the signal strength, then
                // starts the signal and the dot (step 5).
                new CameraStepRunnable(camera, 3).run();
                new CameraStepRunnable(camera, 6).run();
                // The duration is read after step 3 has set it, so the ticks and the end step
                // follow the dot's timing.
                long duration = (long) camera.binding.movingDotView.duration;
                // Reset before posting, so ten increments of 10 finish at exactly 100.
                camera.scanProgress = 0;
                for (int tick = 1; tick <= 10; tick++) {
                    // Example: a 5000 ms dot posts ticks at 500, 1000 and so on up to 5000 ms. The
                    // end step is posted afterwards with that same 5000 ms delay, so the tenth
                    // tick runs before it.
                    camera.handler.postDelayed(new ScanStepTask(camera, 27), duration * tick / 10);
                }
                camera.handler.postDelayed(new ScanStepTask(camera, 28), duration);
                break;
            }
            case 27: {
                // The percent shows for 500 ms at each tick, with the dot hidden meanwhile.
                camera.scanProgress += 10;
                new CameraPostRunnable(this, camera, 0).run();
                camera.handler.postDelayed(new CameraPostRunnable(this, camera, 1), 500L);
                break;
            }
            case 28: {
                // Without a signal there is no sound or flash, but the result step is still posted
                // one second later.
                if (camera.signalDetected) {
                    new CameraStepRunnable(camera, 4).run();
                    new CameraStepRunnable(camera, 7).run();
                    AlphaAnimation flash = new AlphaAnimation(1.0f, 0.0f);
                    flash.setDuration(600L);
                    flash.setAnimationListener(new CameraAnimationListener(camera));
                    camera.binding.flashOverlay.startAnimation(flash);
                }
                camera.handler.postDelayed(new ScanStepTask(camera, 29), 1000L);
                break;
            }
            default: {
                // A signal means a caught ghost: openGhostResult opens its detail from the dialog.
                GhostRepository2.ghostDetected = camera.signalDetected;
                new CameraPostRunnable(this, camera, 2).run();
                break;
            }
        }
    }
}
