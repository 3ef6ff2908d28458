/*
 * Tests the intro pager. Each Next tap (binding.textView) turns a page until the last one, where a
 * further tap leaves for StartActivity. Back steps the pager back instead of leaving.
 * RemoteConfig.interIntro is a static read at that last tap: "0" goes straight on, while "1" goes
 * through the interstitial first, which needs simulated time to close. The static is saved for
 * each test and restored afterwards.
 */
package com.draveren.radar.camera.prank.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.draveren.radar.camera.prank.view.activity.StartActivity;

import config.RemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Intro: Next walks the three pages (the label turns to Start on the last one), back
 * steps back a page, and Next on the last page goes on to the start screen (through the intro
 * interstitial when INTER_INTRO is "1").
 */
@RunWith(RobolectricTestRunner.class)
public class IntroJobTest {

    private static IntroActivity openIntro() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // 100 ms of simulated time let the pager's queued work and first page settle before any
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * A tap followed by 100 ms, so the page change and the label update have happened before the
     * next check.
     */
    private static void next(IntroActivity activity) {
        activity.binding.textView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Captured freshly for each test; restored below so other tests keep their value.
     */
    private final String savedRemoteValue = RemoteConfig.interIntro;

    @After
    public void restoreRemoteValue() {
        RemoteConfig.interIntro = savedRemoteValue;
    }

    @Test
    public void nextWalksTheThreePagesAndGoesOnToTheStartScreen() {
        // "0": no intro interstitial.
        RemoteConfig.interIntro = "0";
        IntroActivity activity = openIntro();
        assertEquals(3, activity.introAdapter.getCount());
        // The pager starts on page 0.
        assertEquals(0, activity.introPager.getCurrentItem());

        next(activity);
        assertEquals(1, activity.introPager.getCurrentItem());
        // The label still reads Next on the middle page.
        assertEquals(activity.getString(R.string.txt_next), activity.binding.textView.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        next(activity);
        assertEquals(2, activity.introPager.getCurrentItem());
        assertEquals(activity.getString(R.string.txt_start), activity.binding.textView.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A third tap on the last page leaves the intro and finishes it.
        next(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLastPageGoesOnThroughTheIntroInterstitial() {
        RemoteConfig.interIntro = "1";
        IntroActivity activity = openIntro();
        next(activity);
        next(activity);
        next(activity);
        // The stand-in interstitial shows and is dismissed; its close goes on to the start screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsBackAPage() {
        // interIntro is left untouched here: with only two taps the last-page branch that reads it
        // is never reached.
        IntroActivity activity = openIntro();
        next(activity);
        next(activity);
        assertEquals(2, activity.introPager.getCurrentItem());

        activity.onBackPressed();
        assertEquals(1, activity.introPager.getCurrentItem());
        assertEquals(activity.getString(R.string.txt_next), activity.binding.textView.getText().toString());

        activity.onBackPressed();
        assertEquals(0, activity.introPager.getCurrentItem());
        // Backing through pages 2 and 1 started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachPageShowsItsText() {
        IntroActivity activity = openIntro();
        String[] texts = {
                activity.getString(R.string.txt_intro_1),
                activity.getString(R.string.txt_intro_2),
                activity.getString(R.string.txt_intro_3)};
        // The pager keeps neighbouring pages as children, so several children exist at once. The
        // check only needs some child to show the expected text, not proof of which child is
        // current; page 0 is checked without a tap.
        for (int page = 0; page < 3; page++) {
            if (page > 0) {
                next(activity);
            }
            android.view.View current = null;
            for (int i = 0; i < activity.introPager.getChildCount(); i++) {
                android.view.View child = activity.introPager.getChildAt(i);
                android.widget.TextView text = child.findViewById(R.id.tv_des);
                if (text != null && texts[page].contentEquals(text.getText())) {
                    current = child;
                }
            }
            assertTrue("page " + page + " text", current != null);
        }
    }
}
