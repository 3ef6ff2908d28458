/*
 * Tests the start screen and the ghost-type choice. A tap on an image puts the type into
 * selectedType; continue stores it through ActivityHelper and starts the success screen.
 * RemoteConfig.interGhostType is a static string read when continue is pressed: "0" goes straight
 * on, while "1" routes through an interstitial, and isClickable stays false while that runs. The
 * static is saved for each test and restored afterwards so no test leaks its value into another.
 */
package com.draveren.radar.camera.prank.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import bindings.GhostTypeBinding;

import com.draveren.radar.camera.prank.view.activity.GhostTypeSuccessActivity;
import com.draveren.radar.camera.prank.view.activity.PermissionActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.StartActivity;

import config.RemoteConfig;

import helper.ActivityHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Start / ghost type: start opens the choice; each choice (no-harm 1, horror 2) is stored
 * by continue and goes on to the success screen, whose next button opens the permission screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GhostTypeJobTest {

    /**
     * JUnit builds a new instance for each test method, so this captures the value as it stood
     * before that test changed it.
     */
    private final String savedRemoteValue = RemoteConfig.interGhostType;

    @After
    public void restoreRemoteValue() {
        RemoteConfig.interGhostType = savedRemoteValue;
    }

    private static SelectGhostTypeActivity openChoice() {
        // "0": no ghost-type interstitial.
        RemoteConfig.interGhostType = "0";
        // The flag is set before setup, so the screen is built with the interstitial switched off.
        return Robolectric.buildActivity(SelectGhostTypeActivity.class).setup().get();
    }

    @Test
    public void startOpensTheGhostTypeChoice() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.binding.btnStart.performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SelectGhostTypeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void horrorIsStoredAndGoesOn() {
        SelectGhostTypeActivity activity = openChoice();
        // getBinding's result is cast to GhostTypeBinding to reach the images and the button.
        GhostTypeBinding binding = (GhostTypeBinding) activity.getBinding();
        binding.horrorImage.performClick();
        // A tap only records the choice in selectedType; nothing is stored until continue is
        // pressed.
        assertEquals(2, activity.selectedType);
        binding.continueButton.performClick();

        assertEquals(2, ActivityHelper.getGhostType(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GhostTypeSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noHarmIsStoredAndGoesOn() {
        // Storing 2 first means the later read of 1 proves that continue overwrote an earlier
        // choice.
        ActivityHelper.setGhostType(2, org.robolectric.RuntimeEnvironment.getApplication());
        SelectGhostTypeActivity activity = openChoice();
        GhostTypeBinding binding = (GhostTypeBinding) activity.getBinding();
        // Horror is tapped, then no-harm: the last tap wins.
        binding.horrorImage.performClick();
        binding.noHarmImage.performClick();
        assertEquals(1, activity.selectedType);
        binding.continueButton.performClick();

        assertEquals(1, ActivityHelper.getGhostType(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GhostTypeSuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withTheInterstitialTheChoiceIsStoredOnceTheAdCloses() {
        SelectGhostTypeActivity activity = openChoice();
        // The flag is switched after setup, which shows continue reads it at click time rather
        // than when the screen was created.
        RemoteConfig.interGhostType = "1";
        GhostTypeBinding binding = (GhostTypeBinding) activity.getBinding();
        binding.horrorImage.performClick();
        binding.continueButton.performClick();
        // Taps wait while the ad is on its way.
        assertEquals(false, activity.isClickable);
        // Five seconds of simulated time let the ad load, show and close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The choice is stored only after the ad has closed.
        assertEquals(2, ActivityHelper.getGhostType(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GhostTypeSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheInterstitialRuleGoesOnOnce() {
        SelectGhostTypeActivity activity = openChoice();
        RemoteConfig.interGhostType = "1";
        // A null active network makes the device look offline. Without a network the flow still
        // goes on, just without the ad.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((GhostTypeBinding) activity.getBinding()).continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GhostTypeSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The second poll is empty, so exactly one success screen was started, not one for the
        // offline path and another from a later callback.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clicksAreIgnoredWhileNotClickable() {
        SelectGhostTypeActivity activity = openChoice();
        GhostTypeBinding binding = (GhostTypeBinding) activity.getBinding();
        // Setting the flag directly shows that both the image taps and continue check it.
        activity.isClickable = false;
        binding.horrorImage.performClick();
        binding.continueButton.performClick();
        // DEFAULT_SELECTION is still there because the horror tap was dropped.
        assertEquals(SelectGhostTypeActivity.DEFAULT_SELECTION, activity.selectedType);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSuccessScreenGoesOnToThePermissionScreen() {
        GhostTypeSuccessActivity activity = Robolectric.buildActivity(GhostTypeSuccessActivity.class).setup().get();
        ((bindings.GhostTypeSuccessBinding) activity.getBinding()).btnNext.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }
}
