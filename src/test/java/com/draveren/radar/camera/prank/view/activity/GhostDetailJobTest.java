/*
 * Covers the ghost detail screen when it is opened the way the collection opens horror ghost 13.
 * setUp saves the INTER_BTN_TALK rule, gives every sound a 5 second clip and stores GHOST_13 as
 * caught. tearDown restores the rule, because RemoteConfig keeps it in a static. The tests click
 * the screen's buttons and then read the next started intent or the state of the MediaPlayer.
 */
package com.draveren.radar.camera.prank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.ghost.util.GhostRepository2;
import common.RatingDialog;
import config.RemoteConfig;
import helper.ActivityHelper;

import app.ghost.util.BooleanPrefs;
/**
 * The ghost detail: Talk opens the chat of the ghost shown, after the interstitial under the
 * INTER_BTN_TALK rule "1", at once under "0" and for buyers; the sound button plays and pauses the
 * ghost's sound, and scan again returns to a scanning camera.
 */
@RunWith(RobolectricTestRunner.class)
public class GhostDetailJobTest {

    private Application app;
    /**
     * Holds the rule as it was before the test, so tearDown can restore it.
     */
    private String interBtnTalk;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        interBtnTalk = RemoteConfig.interBtnTalk;
        // A 5 second clip is still playing between the two clicks of the sound test, which run
        // without idling the looper.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityHelper.setGhostType(1, app);
        BooleanPrefs.put(app, "GHOST_13", Boolean.TRUE);
    }

    @After
    public void tearDown() {
        RemoteConfig.interBtnTalk = interBtnTalk;
    }

    /** The horror ghost Grim (id 13) as the collection opens it. */
    private GhostActivity startGrim() {
        // These are the extras the collection sends for a caught ghost: list index 2 in set 2,
        // which is id 13 of ids 11..20.
        Intent intent = new Intent(app, GhostActivity.class)
                .putExtra("POSITION", 2)
                .putExtra("GHOST_COLLECTION", true)
                .putExtra("iGhost", 2)
                .putExtra("idGhost", 13);
        GhostActivity ghost = Robolectric.buildActivity(GhostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ghost;
    }

    private static void assertChatFor(GhostActivity ghost, int id) {
        Intent chat = shadowOf(ghost).getNextStartedActivity();
        assertEquals(ChatGhostActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(id, chat.getIntExtra("idsGhost", -1));
    }

    @Test
    public void talkOpensTheChatForThatGhost() {
        RemoteConfig.interBtnTalk = "0";
        GhostActivity ghost = startGrim();
        assertEquals(13, ghost.ghostId);
        assertEquals(app.getString(R.string.name_ghost_13), ghost.binding.nameText.getText().toString());

        ghost.binding.talkButton.performClick();

        assertTrue(ghost.canShowDialog);
        assertChatFor(ghost, 13);
    }

    @Test
    public void talkWithRuleOneOpensTheChatAfterTheInterstitial() {
        RemoteConfig.interBtnTalk = "1";
        GhostActivity ghost = startGrim();

        ghost.binding.talkButton.performClick();
        // Five seconds of looper time let the interstitial step finish before the chat is started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        assertChatFor(ghost, 13);
    }

    @Test
    public void buyersTalkWithoutTheInterstitialRule() {
        RemoteConfig.interBtnTalk = "1";
        GhostRepository2.setBought(app, true);
        GhostActivity ghost = startGrim();

        // A buyer goes straight to the chat through the chat button, even under rule "1".
        ghost.binding.chatButton.performClick();

        assertChatFor(ghost, 13);
    }

    @Test
    public void soundButtonPlaysAndPausesTheGhostSound() {
        GhostActivity ghost = startGrim();
        assertFalse(ghost.mediaPlayer.isPlaying());
        // The first player is kept because the first click replaces it, and the old one must then
        // be released, which is state END.
        MediaPlayer replaced = ghost.mediaPlayer;

        ghost.binding.soundButton.performClick();
        assertTrue(ghost.mediaPlayer.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(replaced).getState());

        ghost.binding.soundButton.performClick();
        assertFalse(ghost.mediaPlayer.isPlaying());
    }

    @Test
    public void scanAgainOpensTheScanningCamera() {
        GhostActivity ghost = startGrim();

        ghost.binding.scanAgainButton.performClick();

        Intent camera = shadowOf(ghost).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("ScanningGhost", false));
        // The detail screen finishes after it starts the camera, so back does not return to it.
        assertTrue(ghost.isFinishing());
    }

    @Test
    public void backFromTheChatOffersTheRatingDialogOnce() {
        RemoteConfig.interBtnTalk = "0";
        Intent intent = new Intent(app, GhostActivity.class).putExtra("POSITION", 2).putExtra("GHOST_COLLECTION", true)
                .putExtra("iGhost", 2).putExtra("idGhost", 13);
        ActivityController<GhostActivity> controller = Robolectric.buildActivity(GhostActivity.class, intent).setup();
        controller.get().binding.talkButton.performClick();
        // Stopping and then restarting the controller after Talk stands for a return from the
        // chat; the 2 second idle lets the rating dialog appear.
        controller.pause().stop();
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        // A second resume after the dismiss must not show the dialog again, which is what makes
        // the offer happen only once.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
