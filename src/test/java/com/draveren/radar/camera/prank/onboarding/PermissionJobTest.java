/*
 * Tests the camera permission screen. Requests are sent with code 100 and their results are fed
 * back by hand through onRequestPermissionsResult. A grant also has to be put on the application
 * shadow, since the screen checks permission state itself, as the settings-return test shows.
 * After a denial or an empty result, the camera must never be among the started intents.
 * firstLaunch is reset after each test because a grant followed by continue clears it.
 */
package com.draveren.radar.camera.prank.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Switch;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.PermissionActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Camera permission: the switch asks for CAMERA; a grant shows the allowed state and
 * continue opens the camera; a denial shows the go-to-settings dialog; an empty result (an
 * interrupted request) is not a grant; back returns to the ghost-type choice.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionJobTest {

    /**
     * The single-permission array used when delivering results.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @After
    public void resetFirstLaunch() {
        // The grant test clears firstLaunch, so it is set back for the tests that follow.
        SplashActivity.firstLaunch = true;
    }

    private static PermissionActivity openPermission() {
        return Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    /**
     * The started intents hold the permission requests too; none of them may open the camera.
     */
    private static void assertCameraNotOpened(PermissionActivity activity) {
        // Polls until the queue is empty. Entries with no component, such as the permission
        // requests, pass the check.
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            assertTrue(started.getComponent() == null || !CameraActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    private static String status(PermissionActivity activity) {
        return activity.binding.statusText.getText().toString();
    }

    @Test
    public void theSwitchAsksForTheCamera() {
        PermissionActivity activity = openPermission();
        activity.binding.permissionSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 100 is the request code the results below are delivered with.
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }

    @Test
    public void aGrantShowsTheAllowedStateAndContinueOpensTheCamera() {
        PermissionActivity activity = openPermission();
        activity.binding.permissionSwitch.performClick();
        // The grant is placed on the application before the result, so the screen's own permission
        // checks agree with the result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(100, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(activity.getString(R.string.txt_allowed), status(activity));
        Switch permissionSwitch = activity.binding.permissionSwitch;
        assertTrue(permissionSwitch.isChecked());
        // Disabled once granted, so the switch cannot be turned off again.
        assertFalse(permissionSwitch.isEnabled());
        assertEquals(activity.getString(R.string.lets_start_scan), activity.binding.continueButton.getText().toString());

        activity.binding.continueButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        // Opening the camera clears firstLaunch.
        assertFalse(SplashActivity.firstLaunch);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGrantMadeInTheSettingsShowsOnReturn() {
        // The grant exists before the screen is built, so the allowed status comes from the
        // screen's own check when it opens, not from a request result.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity activity = openPermission();
        assertEquals(activity.getString(R.string.txt_allowed), status(activity));
    }

    @Test
    public void aDenialShowsTheSettingsDialog() {
        PermissionActivity activity = openPermission();
        activity.binding.permissionSwitch.performClick();
        // The application holds no grant, which keeps the screen's own checks in line with this
        // denial.
        activity.onRequestPermissionsResult(100, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.message_dialog_permission_camera), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.go_to_setting), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The switch falls back to off after the denial.
        assertFalse(activity.binding.permissionSwitch.isChecked());
        assertNotEquals(activity.getString(R.string.txt_allowed), status(activity));

        // Without the switch on, continue asks again instead of opening the camera.
        activity.binding.continueButton.performClick();
        // The last request is now the one sent by continue, which shows continue asks again rather
        // than moving on.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertCameraNotOpened(activity);
    }

    @Test
    public void anEmptyResultIsNotAGrant() {
        PermissionActivity activity = openPermission();
        activity.binding.permissionSwitch.performClick();
        // Both arrays are empty. Passing shows the handler checks their length before reading a
        // result.
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);

        assertNotEquals(activity.getString(R.string.txt_allowed), status(activity));
        assertFalse(activity.binding.permissionSwitch.isChecked());
        activity.binding.continueButton.performClick();
        assertCameraNotOpened(activity);
    }

    @Test
    public void backReturnsToTheGhostTypeChoice() {
        PermissionActivity activity = openPermission();
        activity.binding.backButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectGhostTypeActivity.class.getName(), next.getComponent().getClassName());
        // Back starts the ghost-type choice and finishes this screen rather than simply popping
        // it.
        assertTrue(activity.isFinishing());
    }
}
