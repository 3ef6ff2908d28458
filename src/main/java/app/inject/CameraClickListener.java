/*
 * Handles taps on the camera screen's lens switch, flash and permission controls, choosing the
 * action from the type given at construction. It reads and writes the activity's camera fields:
 * useBackCamera, isFlashOn, camera and cameraProvider. The two camera actions run only while the
 * activity's shouldAutoScan is set, and they swallow any exception. The permission path runs
 * whatever that flag holds. extra is cast according to type, so passing the wrong kind of object
 * throws a ClassCastException on click.
 */
package app.inject;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

/**
 * Type 0 switches camera and 1 toggles flash, both with extra as a CameraSelector. Any other value
 * requests the permission, with extra as a Dialog.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int type;
    public final CameraActivity activity;
    public final Object extra;

    public CameraClickListener(CameraActivity activity, Object extra, int type) {
        this.type = type;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                switchCamera();
                break;
            case 1:
                toggleFlash();
                break;
            default:
                requestCameraPermission();
                break;
        }
    }

    private void switchCamera() {
        CameraSelector selector = (CameraSelector) extra;
        if (activity.shouldAutoScan) {
            try {
                // Flips the lens choice; afterwards the flash button stays visible only while the
                // back camera is in use.
                activity.useBackCamera ^= true;
                activity.startCamera();
                if (activity.useBackCamera) {
                    activity.binding.btnFlash.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.btnFlash.setVisibility(View.INVISIBLE);
                }
                // isFlashOn holds the torch state here. A switch always resets it to off, with a
                // matching icon, before rebinding.
                activity.isFlashOn = false;
                activity.binding.btnFlash.setImageResource(R.drawable.ic_flash_off);
                // Rebinding uses the selector fixed at construction, not one derived from
                // useBackCamera, and the torch is then set to match the reset flag.
                activity.camera = activity.cameraProvider.bindToLifecycle(activity, selector);
                activity.camera.getCameraControl().enableTorch(activity.isFlashOn);
            } catch (Exception e) {
                // ignored: camera could not be switched
            }
        }
    }

    private void toggleFlash() {
        CameraSelector selector = (CameraSelector) extra;
        if (activity.shouldAutoScan) {
            try {
                // The compound assignment flips isFlashOn and tests the new value, so false
                // becomes true and shows the lit icon.
                if (activity.isFlashOn ^= true) {
                    activity.binding.btnFlash.setImageResource(R.drawable.ic_flash);
                } else {
                    activity.binding.btnFlash.setImageResource(R.drawable.ic_flash_off);
                }
                ProcessCameraProvider cameraProvider = activity.cameraProvider;
                try {
                    activity.camera = cameraProvider.bindToLifecycle(activity, selector);
                } catch (Exception e) {
                    // If binding fails, the method returns before enableTorch, so the flag and
                    // icon stay flipped while the torch is left as it was.
                    Log.d("TAG", "onCreate: ");
                    return;
                }
                activity.camera.getCameraControl().enableTorch(activity.isFlashOn);
            } catch (Exception e) {
                // ignored: flash could not be toggled
            }
        }
    }

    private void requestCameraPermission() {
        Dialog dialog = (Dialog) extra;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
        } else {
            // Permission is already granted, so only the recheck flag is set for the activity; the
            // dialog is dismissed on both paths below.
            activity.needsPermissionRecheck = true;
        }
        dialog.dismiss();
    }
}
