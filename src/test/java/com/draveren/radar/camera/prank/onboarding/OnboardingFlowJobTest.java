/*
 * Walks the whole first-open onboarding in one test, one activity at a time. Each step's started
 * intent is taken from the previous screen's shadow and used to build the next screen, so extras
 * pass along as they would on a device. Both interstitials are switched off so no ad timing is
 * involved. The statics this changes (Locale, the two RemoteConfig flags and
 * SplashActivity.firstLaunch) are saved for each test and restored afterwards.
 */
package com.draveren.radar.camera.prank.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.GhostTypeBinding;
import bindings.GhostTypeSuccessBinding;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostTypeSuccessActivity;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.PermissionActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.draveren.radar.camera.prank.view.activity.StartActivity;

import config.RemoteConfig;

import helper.ActivityHelper;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The onboarding in a row, on the first open: language, the three intro pages, start, ghost type, its
 * success screen, the camera permission, and on to the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowJobTest {

    private final Locale initialLocale = Locale.getDefault();
    private final String savedInterIntro = RemoteConfig.interIntro;
    private final String savedInterGhostType = RemoteConfig.interGhostType;

    @After
    public void restore() {
        Locale.setDefault(initialLocale);
        RemoteConfig.interIntro = savedInterIntro;
        RemoteConfig.interGhostType = savedInterGhostType;
        SplashActivity.firstLaunch = true;
    }

    /**
     * Idles so any delayed start has run, then takes and consumes the next started intent, checks
     * its class and builds that activity from the same intent. It idles again so the new screen
     * settles before its buttons are pressed. It fails with a NullPointerException if nothing was
     * started.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void theFirstOpenGoesFromTheLanguageToTheCamera() {
        SplashActivity.firstLaunch = true;
        RemoteConfig.interIntro = "0";
        RemoteConfig.interGhostType = "0";

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, new Intent().putExtra("start", true)).setup().get();
        RecyclerView list = language.binding.rcvLanguage;
        // The list is laid out so that row 0 is bound and can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        language.binding.btnConfirm.performClick();

        IntroActivity intro = follow(language, IntroActivity.class);
        // Three taps: two page turns, then the tap on the last page that leaves for the start
        // screen.
        for (int page = 0; page < 3; page++) {
            intro.binding.textView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        StartActivity start = follow(intro, StartActivity.class);
        start.binding.btnStart.performClick();

        SelectGhostTypeActivity choice = follow(start, SelectGhostTypeActivity.class);
        ((GhostTypeBinding) choice.getBinding()).horrorImage.performClick();
        ((GhostTypeBinding) choice.getBinding()).continueButton.performClick();
        assertEquals(2, ActivityHelper.getGhostType(choice));

        GhostTypeSuccessActivity success = follow(choice, GhostTypeSuccessActivity.class);
        ((GhostTypeSuccessBinding) success.getBinding()).btnNext.performClick();

        PermissionActivity permission = follow(success, PermissionActivity.class);
        // The switch sends the camera request. The grant is put on the application shadow before
        // the result is delivered, so any later permission check by the screen agrees with it. The
        // result is delivered by hand because Robolectric does not answer permission requests
        // itself.
        permission.binding.permissionSwitch.performClick();
        shadowOf(permission.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        permission.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        permission.binding.continueButton.performClick();

        Intent camera = shadowOf(permission).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // Reaching the camera clears firstLaunch, which the restore step sets back.
        assertEquals(false, SplashActivity.firstLaunch);
    }
}
