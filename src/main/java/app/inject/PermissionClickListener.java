/*
 * Handles taps on the permission screen: type 0 goes to ghost type selection, and any other type
 * continues to the camera screen once the permission switch is on. Both moves finish the
 * permission screen.
 */
package app.inject;

import android.content.Intent;
import android.view.View;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.PermissionActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int type;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: openGhostTypes(); break;
            default: continueToCamera(); break;
        }
    }

    private void openGhostTypes() {
        activity.startActivity(new Intent(activity, SelectGhostTypeActivity.class));
        activity.finish();
    }

    private void continueToCamera() {
        // With the switch on, firstLaunch is cleared so the camera screen's start button does not
        // redirect to ghost type selection. With it off, permission is requested again.
        if (activity.binding.permissionSwitch.isChecked()) {
            SplashActivity.firstLaunch = false;
            activity.startActivity(new Intent(activity, CameraActivity.class));
            activity.finish();
        } else {
            activity.requestCameraPermission(true);
        }
    }
}
