/*
 * Delegates each tap to the static CameraActivity.openGhostResult with the stored activity. The
 * tapped view is ignored, and every tap makes the same call.
 */
package app.inject;

import android.view.View;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;

/**
 * The result dialog's button for a caught ghost (kind 0): opens the ghost's detail.
 */
public final class BannerCallbackAdapter implements View.OnClickListener {
    public final CameraActivity activity;
    public final int kind;

    public BannerCallbackAdapter(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraActivity.openGhostResult(this.activity);
    }
}
