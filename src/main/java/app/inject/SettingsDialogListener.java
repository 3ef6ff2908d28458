/*
 * Handles a dialog button that sends the user to this app's system settings page, from the camera
 * screen (type 0) or the permission screen (any other type). Each branch turns off the app-open ad
 * for its own screen class, opens the application details settings for the context's package and
 * cancels the dialog. activity is cast according to type, so it must match.
 */
package app.inject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.PermissionActivity;

import app.ads.AdConfig;
import androidx.appcompat.app.AppCompatActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;
    public final Context context;

    public SettingsDialogListener(AppCompatActivity activity, Context context, int type) {
        this.type = type;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: openSettingsFromCamera(dialog); break;
            default: openSettingsFromPermission(dialog); break;
        }
    }

    private void openSettingsFromCamera(DialogInterface dialog) {
        CameraActivity cameraActivity = (CameraActivity) activity;
        AdConfig.getInstance().disableAppOpenOn(CameraActivity.class);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // The result returns to the launching activity under request code 111111, the same code
        // the permission-screen branch uses.
        cameraActivity.startActivityForResult(intent, 111111);
        dialog.cancel();
    }

    private void openSettingsFromPermission(DialogInterface dialog) {
        PermissionActivity permissionActivity = (PermissionActivity) activity;
        AdConfig.getInstance().disableAppOpenOn(PermissionActivity.class);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        permissionActivity.startActivityForResult(intent, 111111);
        dialog.cancel();
    }
}
