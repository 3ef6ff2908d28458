/*
 * Drives the splash screen end to end under Robolectric and checks which screen it routes to. Each
 * test first writes a copy of the default Remote Config settings file with the splash ad key
 * overridden and points the settings system property at that copy. It then launches the splash the
 * way the launcher would and pumps the main looper until the splash starts another activity. The
 * ad statics are reset before each test and the property is cleared after it, because both outlive
 * a single test. The assertion helpers then build the target screen from the captured intent, to
 * prove that the intent really opens it.
 */
package com.draveren.radar.camera.prank.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfig;
import app.ghost.util.GhostRepository2;
import app.ui2.BillingManager;
import config.RemoteConfig;

/**
 * Splash and routing: the launcher runs the splash, which ends on the language screen
 * (extra "start", new clear task) for each splash ad type of Remote Config's ADS_SPLASH: "1" the
 * app-open ad behind the full-screen loading dialog, "2" the interstitial, anything else no ad.
 * A user who has bought takes the route without ads to the camera screen, online (billing query
 * first) and offline.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingJobTest {

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards, so creating a file with
     * the same name in every test never collides.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit creates a new instance for every test method, so this field always holds the
     * Application that Robolectric set up for the current test.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void resetAdState() {
        // The ad layer keeps its state in statics, which outlive one test's Application.
        app.ads.AdManager.adsEnabled = false;
        AdConfig.getInstance().isEnabled = false;
        AdConfig.getInstance().adShownOnce = false;
        AdConfig.getInstance().adShowing = false;
        AdConfig.getInstance().resumeAllowed = true;
        AdConfig.getInstance().showAllowed = true;
        // The interstitial holder is emptied as well, so a null loadedAd after the interstitial
        // test reflects that run and not an ad left over from an earlier one.
        adview.AdManager.interHolderQuaternary.loadedAd = null;
        adview.AdManager.interHolderQuaternary.loading = false;
    }

    @After
    public void restoreSettings() {
        // Clearing the property keeps a later test from reading a path inside a folder that JUnit
        // has already removed.
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY);
    }

    /**
     * The stand-in server's settings with ADS_SPLASH_1210 set to splashAd.
     */
    private void serveSplashAd(String splashAd) throws Exception {
        Properties settings = new Properties();
        // Loading every default setting first means the written file differs from the defaults
        // only in the splash key.
        try (InputStream in = new FileInputStream(FirebaseRemoteConfig.DEFAULT_SETTINGS_FILE)) {
            settings.load(in);
        }
        settings.setProperty("ADS_SPLASH_1210", splashAd);
        File file = folder.newFile("remote-config.properties");
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, null);
        }
        // The property is set only after the file is fully written and closed, so the splash reads
        // a complete file when it is launched.
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, file.getPath());
    }

    private static SplashActivity launch() {
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent the home screen sends, and setup()
        // drives the activity through create, start and resume.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Runs the main looper (and waits for work on other threads) until the splash starts a
     * screen, at most one minute of looper time.
     */
    private static Intent awaitNextScreen(SplashActivity splash) throws InterruptedException {
        // 120 rounds of 500 ms of looper time make 60 seconds. The real 5 ms sleep between rounds
        // gives work on other threads time to post back to the main looper. The loop returns on
        // the first started activity, or returns null, which the tests turn into their failure
        // message.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                // A final idle applies anything posted at the same moment as the start, so the
                // caller asserts on a settled state.
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(5);
        }
        return null;
    }

    private static void assertLanguageScreen(Intent next) {
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("start", false));
        // The mask checks only these two bits, so an intent that also carries other flags, such as
        // NO_ANIMATION, still passes.
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearTask, next.getFlags() & newClearTask);
        // The language screen opens from that intent.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        // A screen that is not finishing right after setup has accepted the intent instead of
        // closing itself at once.
        assertFalse(language.isFinishing());
    }

    private static void assertCameraScreen(Intent next) {
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        // The camera route must also carry NO_ANIMATION, and any further bits are ignored by the
        // mask.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION;
        assertEquals(flags, next.getFlags() & flags);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next).setup().get();
        assertFalse(camera.isFinishing());
    }

    private void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report no connection, so the splash sees
        // the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void appOpenSplashAdEndsOnTheLanguageScreen() throws Exception {
        serveSplashAd("1");
        SplashActivity splash = launch();

        Intent next = awaitNextScreen(splash);
        assertNotNull("the splash opened no screen", next);
        // Remote Config reached the splash, which showed the app-open ad over its loading dialog
        // and closed the dialog when the ad was dismissed.
        assertEquals("1", RemoteConfig.splashAd);
        assertTrue(app.ads.AdManager.adsEnabled);
        // getLatestDialog returns the last dialog created in this test, and the imageView3 lookup
        // identifies it as the loading dialog.
        Dialog loadingDialog = ShadowDialog.getLatestDialog();
        assertNotNull(loadingDialog);
        assertNotNull(loadingDialog.findViewById(R.id.imageView3));
        assertFalse(loadingDialog.isShowing());
        // tvLoading stays VISIBLE only on the app-open route; the no-ad and bought routes expect
        // INVISIBLE, so this check tells the routes apart.
        assertEquals(View.VISIBLE, splash.getBinding().tvLoading.getVisibility());
        assertLanguageScreen(next);
    }

    @Test
    public void interstitialSplashAdEndsOnTheLanguageScreen() throws Exception {
        serveSplashAd("2");
        SplashActivity splash = launch();

        Intent next = awaitNextScreen(splash);
        assertNotNull("the splash opened no screen", next);
        assertEquals("2", RemoteConfig.splashAd);
        // The interstitial was shown and dismissed before the route went on.
        assertTrue(AdConfig.getInstance().isEnabled);
        assertTrue(AdConfig.getInstance().adShownOnce);
        // setUp already nulls loadedAd, so this only shows that the ad was consumed when read
        // together with adShownOnce being true.
        assertNull(adview.AdManager.interHolderQuaternary.loadedAd);
        // The interstitial route never creates the loading dialog that route "1" uses.
        assertNull(ShadowDialog.getLatestDialog());
        assertLanguageScreen(next);
    }

    @Test
    public void splashWithoutAdEndsOnTheLanguageScreen() throws Exception {
        // "0" falls into the branch for any other value, which shows no splash ad.
        serveSplashAd("0");
        SplashActivity splash = launch();

        Intent next = awaitNextScreen(splash);
        assertNotNull("the splash opened no screen", next);
        assertEquals("0", RemoteConfig.splashAd);
        // Ads are still enabled and only the splash ad is skipped; the false adShownOnce shows
        // that no interstitial appeared.
        assertTrue(app.ads.AdManager.adsEnabled);
        assertFalse(AdConfig.getInstance().adShownOnce);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, splash.getBinding().tvLoading.getVisibility());
        assertLanguageScreen(next);
    }

    @Test
    public void boughtUserTakesTheRouteWithoutAds() throws Exception {
        // The splash key is "2", so the missing interstitial is caused by the purchase and not by
        // the config.
        serveSplashAd("2");
        // The store knows the purchase; the splash's billing query finds it.
        BillingClient.addTestPurchase(application, BillingManager.PRODUCT_IDS[0]);
        SplashActivity splash = launch();

        Intent next = awaitNextScreen(splash);
        assertNotNull("the splash opened no screen", next);
        // isBought being true shows the billing result was written to the repository before the
        // route was chosen.
        assertTrue(GhostRepository2.isBought(application));
        // No ad was initialised, requested or shown.
        assertFalse(app.ads.AdManager.adsEnabled);
        assertFalse(AdConfig.getInstance().isEnabled);
        assertFalse(AdConfig.getInstance().adShownOnce);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, splash.getBinding().tvLoading.getVisibility());
        assertCameraScreen(next);
    }

    @Test
    public void boughtUserOfflineTakesTheRouteWithoutAds() throws Exception {
        // The purchase is stored locally first, because offline there is no billing answer to find
        // it; this test makes no settings override.
        GhostRepository2.setBought(application, true);
        goOffline();
        SplashActivity splash = launch();

        Intent next = awaitNextScreen(splash);
        assertNotNull("the splash opened no screen", next);
        assertFalse(app.ads.AdManager.adsEnabled);
        assertFalse(AdConfig.getInstance().adShownOnce);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, splash.getBinding().tvLoading.getVisibility());
        assertCameraScreen(next);
    }
}
