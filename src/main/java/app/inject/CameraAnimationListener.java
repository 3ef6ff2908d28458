/*
 * Hides the camera screen's flash overlay when an animation ends; start and repeat events do
 * nothing. Step 7 of CameraStepRunnable is the code that makes the same overlay visible again.
 */
package app.inject;

import android.view.View;
import android.view.animation.Animation;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;

public final class CameraAnimationListener implements Animation.AnimationListener {
    public final CameraActivity activity;

    public CameraAnimationListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.binding.flashOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
