/*
 * Holds three independent tests on real app screens. setUp gives every sound a 200 ms length so
 * that MediaPlayer.create answers, and grants the camera permission so that CameraActivity runs
 * without asking. The network test swaps the shadow's active network and sends the connectivity
 * broadcast. The foreground test runs the splash until an ad is held, then stops and restarts the
 * language screen so that the process lifecycle reports a return to the foreground.
 */
package com.draveren.radar.camera.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.draveren.radar.camera.prank.view.activity.AboutUsActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.ads.AdConfig;
import bindings.AboutUsBinding;

/**
 * The about screen, the no-internet dialog of the connectivity monitor, and the app-open ad shown when
 * the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorsJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        AboutUsBinding binding = (AboutUsBinding) about.getBinding();

        assertEquals("1.0", binding.tvVersion.getText().toString());
        binding.btnBack.performClick();
        // Back finishes the screen rather than starting another one.
        assertTrue(about.isFinishing());
    }

    @Test
    public void losingTheNetworkShowsTheNoInternetDialogAndItsReturnHidesIt() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // One second of virtual time lets the screen's posted start-up work run.
        idle(1);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The present network info is kept so that the second half can restore it.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the device counts as offline; the broadcast makes the monitor
        // check again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle(1);
        assertTrue(camera.noInternetDialog.isShowing());
        // dialogShown follows the dialog: true while it is shown and false once it is hidden
        // again.
        assertTrue(camera.dialogShown);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle(1);
        assertFalse(camera.noInternetDialog.isShowing());
        assertFalse(camera.dialogShown);
    }

    @Test
    public void comingBackToTheForegroundShowsTheHeldAppOpenAd() {
        // host setup: on a device androidx.startup's provider starts the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 25 seconds let the splash flow finish its timers and ad loading.
        idle(25);
        AdConfig config = AdConfig.getInstance();
        assertTrue(config.requiresResume);
        ActivityController<LanguageActivity> language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(app, LanguageActivity.class).putExtra("start", true)).setup();
        // After the splash is destroyed, the held ad must still be in AdConfig.
        splash.pause().stop().destroy();
        idle(2);
        // The instance is kept so that the end of the test can tell a newly fetched ad apart from
        // it.
        AppOpenAd held = config.appOpenAd;
        assertNotNull(held);

        // Stopping the only started screen sends the app to the background; restarting it brings
        // the app back, which is when the held ad is shown.
        language.pause().stop();
        idle(2);
        language.restart().start().resume();
        idle(2);

        // the held ad was shown and used up; a fresh one is fetched for the next return
        assertFalse(config.adShowing);
        assertNotNull(config.appOpenAd);
        assertNotSame(held, config.appOpenAd);
    }
}
