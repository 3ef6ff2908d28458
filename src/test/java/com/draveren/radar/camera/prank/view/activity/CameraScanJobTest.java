/*
 * Exercises the camera screen's scan flow with controlled randomness. Each test builds
 * CameraActivity, idles the main looper and then swaps the screen's random field for a fixed
 * Random subclass, so the outcome of the scan is known in advance. LowRandom forces a signal and
 * the first uncaught ghost, while HighRandom forces no signal. scan clicks the play button and
 * advances 20 seconds of looper time so that the scan reaches its result dialog. setUp grants the
 * camera permission, forces ghost type 1 and clears the static detected flag, and tearDown
 * restores the statics, because they outlive a single test.
 */
package com.draveren.radar.camera.prank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Ghost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Random;

import app.ghost.util.GhostRepository2;
import app.showcase.GhostAdapter;
import helper.ActivityHelper;

import app.ghost.util.BooleanPrefs;
/**
 * The camera radar scan: a signal ends in the result dialog, whose button opens the caught
 * ghost's detail, and the ghost is unlocked in the collection; no signal (or every ghost caught)
 * ends in the no-ghost dialog; without the camera permission the scan button shows the permission
 * dialog, whose grant shows the camera views; scan again from the detail calibrates, then scans.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScanJobTest {

    private Application app;
    /**
     * Holds SplashActivity.firstLaunch as it was before the test, so tearDown can put it back.
     */
    private boolean firstLaunch;

    /** Always the lowest draw: a signal (1 of 1..10), strength 20, the first ghost not caught yet. */
    static final class LowRandom extends Random {
        @Override
        public int nextInt(int bound) {
            // Returning 0 for every bound makes each draw the lowest one, whatever range the scan
            // asks for.
            return 0;
        }
    }

    /** Always the highest draw: no signal (10 of 1..10). */
    static final class HighRandom extends Random {
        @Override
        public int nextInt(int bound) {
            // bound - 1 is the top of the range, for example 9 for nextInt(10), which the scan
            // reads as the 10 of 1..10.
            return bound - 1;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Host setup: the raw sounds play as 200 ms clips.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // With CAMERA granted, the play button starts a scan instead of the permission dialog; the
        // permission tests deny it again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        firstLaunch = SplashActivity.firstLaunch;
        // The static is set to false for the duration of the test and restored in tearDown, so its
        // value does not carry over to other tests.
        SplashActivity.firstLaunch = false;
        // Type 1 selects the set with ids 1..10, which the preference keys GHOST_1 to GHOST_10
        // checked below rely on.
        ActivityHelper.setGhostType(1, app);
        // ghostDetected is static, so clearing it here means a true value after a scan can only
        // come from that scan.
        GhostRepository2.ghostDetected = false;
    }

    @After
    public void tearDown() {
        SplashActivity.firstLaunch = firstLaunch;
        GhostRepository2.ghostDetected = false;
    }

    private CameraActivity startCamera(Random random) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Idling before the swap lets work posted during setup run with the screen's own Random;
        // only later draws use the fixed one.
        shadowOf(Looper.getMainLooper()).idle();
        camera.random = random;
        return camera;
    }

    private void scan(CameraActivity camera) {
        camera.binding.btnPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    }

    @Test
    public void scanWithSignalEndsInResultDialogAndOpensTheCaughtGhostUnlockedInTheCollection() {
        CameraActivity camera = startCamera(new LowRandom());

        scan(camera);

        assertTrue(camera.signalDetected);
        assertNotNull(camera.resultDialog);
        assertTrue(camera.resultDialog.isShowing());
        assertTrue(camera.resultDialog.ghostFound);
        assertEquals("100%", camera.binding.txtPhantram.getText().toString());
        // The catch is stored as GHOST_1 in the default shared preferences, which is what the
        // collection later reads as caught.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("GHOST_1", false));
        assertTrue(GhostRepository2.ghostDetected);

        TextView button = camera.resultDialog.findViewById(R.id.btn_result);
        assertEquals(app.getString(R.string.result_see_ghost), button.getText().toString());
        button.performClick();

        Intent detail = shadowOf(camera).getNextStartedActivity();
        assertEquals(GhostActivity.class.getName(), detail.getComponent().getClassName());
        // POSITION 0 is the list index of the first ghost, and the detail screen resolves it to
        // ghost id 1 below.
        assertEquals(0, detail.getIntExtra("POSITION", -1));
        assertTrue(detail.getBooleanExtra("isCamera", false));
        assertTrue(camera.isFinishing());
        // The flag is cleared once the button has been handled, so it lasts only until the detail
        // screen opens.
        assertFalse(GhostRepository2.ghostDetected);

        GhostActivity ghostScreen = Robolectric.buildActivity(GhostActivity.class, detail).setup().get();
        assertEquals(1, ghostScreen.ghostId);
        assertEquals(app.getString(R.string.name_ghost_1), ghostScreen.binding.nameText.getText().toString());

        // A fresh collection reads the stored GHOST_1, so only index 0 shows as caught and index 1
        // stays locked.
        GhostCollectionActivity collection = Robolectric.buildActivity(GhostCollectionActivity.class).setup().get();
        GhostAdapter adapter = collection.ghostAdapter;
        Ghost caught = (Ghost) adapter.ghosts.get(0);
        assertEquals(1, caught.getId());
        assertTrue(caught.isCaught());
        assertFalse(((Ghost) adapter.ghosts.get(1)).isCaught());
    }

    @Test
    public void scanWithoutSignalEndsInNoGhostDialogAndStoresNothing() {
        CameraActivity camera = startCamera(new HighRandom());

        scan(camera);

        assertFalse(camera.signalDetected);
        assertTrue(camera.resultDialog.isShowing());
        assertFalse(camera.resultDialog.ghostFound);
        // All ten keys of type 1 are checked, to show that a scan without a signal stored nothing.
        for (int id = 1; id <= 10; id++) {
            assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("GHOST_" + id, false));
        }
        // Closing the no-ghost dialog brings back the play button and starts no screen, so the
        // user can scan again in place.
        camera.resultDialog.findViewById(R.id.btn_result).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.resultDialog.isShowing());
        assertEquals(android.view.View.VISIBLE, camera.binding.btnPlay.getVisibility());
        assertTrue(shadowOf(camera).getNextStartedActivity() == null);
    }

    @Test
    public void scanWithEveryGhostCaughtByABuyerFindsNoSignalAndDoesNotCrash() {
        // A buyer with every type-1 ghost caught leaves no ghost to detect, so even LowRandom's
        // signal draw must end in the no-ghost dialog.
        GhostRepository2.setBought(app, true);
        for (int id = 1; id <= 10; id++) {
            BooleanPrefs.put(app, "GHOST_" + id, Boolean.TRUE);
        }
        CameraActivity camera = startCamera(new LowRandom());

        scan(camera);

        // An empty detectedGhosts list is the case the scan has to survive here.
        assertTrue(camera.detectedGhosts.isEmpty());
        assertFalse(camera.signalDetected);
        assertTrue(camera.resultDialog.isShowing());
        assertFalse(camera.resultDialog.ghostFound);
    }

    @Test
    public void scanWithoutCameraPermissionShowsThePermissionDialog() {
        // The permission is denied after setUp's grant, so the check happens when the button is
        // clicked.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = startCamera(new LowRandom());

        camera.binding.btnPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnAllowPermission));
        // A null resultDialog shows that no scan began.
        assertTrue(camera.resultDialog == null);
        assertTrue(shadowOf(camera).getNextStartedActivity() == null);
    }

    @Test
    public void permissionDialogAsksForTheCameraAndAGrantShowsTheCameraViews() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = startCamera(new LowRandom());
        camera.binding.btnPlay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.btnAllowPermission).performClick();

        assertFalse(dialog.isShowing());
        // 100 is the request code the screen uses, and the test passes the same code back to
        // onRequestPermissionsResult.
        assertEquals(100, shadowOf(camera).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The test calls the callback itself after granting; 0 in grantResults is
        // PackageManager.PERMISSION_GRANTED.
        camera.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(android.view.View.VISIBLE, camera.binding.btnChooseType.getVisibility());
        assertEquals(android.view.View.VISIBLE, camera.binding.layoutBtnGhostCollection.getVisibility());
    }

    @Test
    public void aCancelledPermissionRequestGrantsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = startCamera(new LowRandom());

        // Empty arrays are what Android passes when a permission request is interrupted, and the
        // screen must treat that as not granted.
        camera.onRequestPermissionsResult(100, new String[0], new int[0]);

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(android.view.View.INVISIBLE, camera.binding.btnChooseType.getVisibility());
    }

    @Test
    public void scanAgainFromTheDetailCalibratesThenScans() {
        // ScanningGhost is the extra that the detail screen's scan-again button sends.
        Intent scanAgain = new Intent(app, CameraActivity.class).putExtra("ScanningGhost", true);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, scanAgain).setup().get();
        // the calibration fade may end within setup under Robolectric, so the scan draws from the screen's own Random
        assertTrue(camera.isAnimating);
        assertEquals(android.view.View.VISIBLE, camera.binding.rlRadian.getVisibility());

        // 25 seconds, longer than scan's 20, covers the calibration plus the scan that follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));

        assertTrue(camera.resultDialog.isShowing());
        // The draw is not controlled here, so the test only checks that the dialog agrees with
        // signalDetected either way.
        assertEquals(camera.signalDetected, camera.resultDialog.ghostFound);
        assertFalse(camera.isAnimating);
    }
}
