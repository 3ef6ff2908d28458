/*
 * Connects the end of an Animator to CameraActivity.startScan. Only onAnimationEnd acts; the
 * start, cancel and repeat callbacks do nothing.
 */
package app.camera;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;

/**
 * Listener of CameraActivity.fadeOutOverlay's 5 s fade of txtCamera (kind 1): when the fade ends,
 * the scan starts.
 */
public final class ScanStartListener implements Animator.AnimatorListener {
    public final int kind;
    public final CameraActivity activity;
    public final ObjectAnimator animator;

    public ScanStartListener(int kind, CameraActivity activity, ObjectAnimator animator) {
        this.kind = kind;
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    /**
     * Animator calls onAnimationEnd after onAnimationCancel as well, so a cancelled fade still
     * starts the scan.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        this.activity.startScan();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
