/*
 * Runs ScarySoundActivity under Robolectric and checks one playing-sound state across the sound
 * models, the row icons, the activity's mediaPlayer and playingIndex fields, and the
 * ShadowMediaPlayer states. Each test builds the activity with open, forces the list to lay out so
 * rows can be found, and clicks a row or a button. setUp gives each raw sound fake media info and
 * hides the banner. tearDown restores the two static flags the tests change. The main looper's
 * clock is never advanced, so a sound ends only when a test fires its completion listener.
 */
package com.draveren.radar.camera.prank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.binding.ScarySoundBinding;
import app.showcase.SoundViewHolder;

import com.google.android.gms.ads.AdView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.ScarySound;

import config.RemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The scary sounds: a tap plays that row's sound (its row shows the pause icon), a tap on
 * another row switches to it, a second tap stops it; a sound that ends resets its row; players are
 * released when replaced or when the screen goes; the banner follows BANNER_COLLAP_SCARY_SOUND;
 * back opens the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class ScarySoundJobTest {

    /**
     * The six raw sounds in list order, so each index is also an adapter position: position 1 is
     * corpse_bride, 4 is wednesday and 5 is banshee, as the switching and ending tests assert.
     */
    private static final int[] SOUNDS = {R.raw.phantom, R.raw.corpse_bride, R.raw.the_shadow, R.raw.mallory, R.raw.wednesday, R.raw.banshee};

    private Application application;
    /**
     * RemoteConfig and AdManager fields are static and outlive a test, so their earlier values are
     * saved here for tearDown to put back.
     */
    private String bannerScarySound;
    private boolean adsEnabled;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        bannerScarySound = RemoteConfig.bannerScarySound;
        adsEnabled = AdManager.adsEnabled;
        // "0" keeps the banner off in every test except the banner test, which sets "1" itself.
        RemoteConfig.bannerScarySound = "0";
        // MediaPlayer.create(context, id) plays android.resource://<package>/<id>.
        for (int id : SOUNDS) {
            Uri uri = Uri.parse("android.resource://" + application.getPackageName() + "/" + id);
            // The shadow player prepares and plays only sources it has info for; MediaInfo(300, 0)
            // gives each sound a 300 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(application, uri), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    @After
    public void tearDown() {
        RemoteConfig.bannerScarySound = bannerScarySound;
        AdManager.adsEnabled = adsEnabled;
    }

    private static ScarySoundActivity open(ActivityController<ScarySoundActivity> controller) {
        ScarySoundActivity activity = controller.setup().get();
        // setup() has run create through resume; idling the main looper then runs work the
        // activity posted, such as filling the list and setting up the banner, before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SoundViewHolder row(ScarySoundActivity activity, int position) {
        RecyclerView list = ((ScarySoundBinding) activity.getBinding()).rcvScarySound;
        // An unattached RecyclerView has no holders until it is measured and laid out. A 4000 px
        // tall list fits all six rows, so findViewHolderForAdapterPosition does not return null
        // for an off-screen row. Laying out again on every call also applies pending adapter
        // changes, so the icons match the latest model.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        SoundViewHolder holder = (SoundViewHolder) list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    private static void tap(ScarySoundActivity activity, int position) {
        row(activity, position).itemView.performClick();
    }

    private static int icon(ImageView view) {
        // Robolectric records the resource id a drawable was loaded from, which is compared
        // against R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Asserts that only the row at playing (or none, for -1) is marked playing, as the model and the icons show. */
    private static void assertPlaying(ScarySoundActivity activity, int playing) {
        for (int i = 0; i < activity.soundList.size(); i++) {
            ScarySound sound = (ScarySound) activity.soundList.get(i);
            // The model flag is inverted: isPlay() is true for an idle row. With playing = 1, row
            // 1 must give false and the pause icon, and rows 0 and 2–5 must give true and the play
            // icon.
            assertEquals("row " + i, i != playing, sound.isPlay());
            int expected = i == playing ? R.drawable.ic_pause_scary_sound : R.drawable.ic_play_scary_sound;
            assertEquals("icon of row " + i, expected, icon(row(activity, i).playView));
        }
    }

    private static ShadowMediaPlayer.State state(MediaPlayer player) {
        // A released player is in State.END, so the tests use END to check that a player was
        // released.
        return shadowOf(player).getState();
    }

    @Test
    public void listsTheSixSounds() {
        ScarySoundActivity activity = open(Robolectric.buildActivity(ScarySoundActivity.class));
        assertEquals(6, activity.soundAdapter.getItemCount());
        assertEquals(application.getString(R.string.txt_phantom), row(activity, 0).nameView.getText().toString());
        assertEquals(application.getString(R.string.txt_banshee), row(activity, 5).nameView.getText().toString());
        assertEquals(R.drawable.ic_the_shadow, icon(row(activity, 2).iconView));
        // No row plays until the first tap.
        assertPlaying(activity, -1);
    }

    @Test
    public void tappingASoundMarksItPlaying() {
        ScarySoundActivity activity = open(Robolectric.buildActivity(ScarySoundActivity.class));
        tap(activity, 1);

        assertPlaying(activity, 1);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.raw.corpse_bride, shadowOf(activity.mediaPlayer).getSourceResId());
        // playingIndex is an Integer, unboxed here.
        assertEquals(1, activity.playingIndex.intValue());
    }

    @Test
    public void tappingAnotherSwitches() {
        ScarySoundActivity activity = open(Robolectric.buildActivity(ScarySoundActivity.class));
        tap(activity, 0);
        MediaPlayer first = activity.mediaPlayer;
        tap(activity, 4);

        assertPlaying(activity, 4);
        // Switching builds a new player rather than reusing the first one, and the first one is
        // released.
        assertNotSame(first, activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, state(first));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.raw.wednesday, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(4, activity.playingIndex.intValue());
    }

    @Test
    public void tappingAgainStops() {
        ScarySoundActivity activity = open(Robolectric.buildActivity(ScarySoundActivity.class));
        tap(activity, 2);
        MediaPlayer player = activity.mediaPlayer;
        tap(activity, 2);

        assertPlaying(activity, -1);
        // A second tap on the same row clears the field as well as releasing the player.
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, state(player));

        // A third tap plays it again.
        tap(activity, 2);
        // The third tap shows that stopping left no stale index or flag that would turn the next
        // tap into another stop.
        assertPlaying(activity, 2);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void theEndOfASoundResetsItsRow() {
        ScarySoundActivity activity = open(Robolectric.buildActivity(ScarySoundActivity.class));
        tap(activity, 3);
        MediaPlayer ended = activity.mediaPlayer;
        // This fires the completion callback directly, because the 300 ms duration never elapses
        // in these tests.
        shadowOf(ended).invokeCompletionListener();

        assertPlaying(activity, -1);
        // Completion resets the row but does not release the player. The release happens only when
        // the next tap replaces it, which is checked below.
        assertFalse(ended.isPlaying());

        // The next tap replaces the ended player and releases it.
        tap(activity, 5);
        assertPlaying(activity, 5);
        assertEquals(ShadowMediaPlayer.State.END, state(ended));
        assertEquals(R.raw.banshee, shadowOf(activity.mediaPlayer).getSourceResId());
    }

    @Test
    public void leavingTheScreenStopsAndReleasesThePlayer() {
        ActivityController<ScarySoundActivity> controller = Robolectric.buildActivity(ScarySoundActivity.class);
        ScarySoundActivity activity = open(controller);
        tap(activity, 0);
        MediaPlayer player = activity.mediaPlayer;

        controller.pause();
        // Pausing stops playback and resets row 0 to idle, but keeps the player. It is released
        // and the field cleared only by the end of stop and destroy.
        assertFalse(player.isPlaying());
        assertTrue(((ScarySound) activity.soundList.get(0)).isPlay());

        controller.stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, state(player));
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void theBannerFollowsItsRemoteConfigKey() {
        ScarySoundActivity hidden = open(Robolectric.buildActivity(ScarySoundActivity.class));
        assertEquals(View.GONE, ((ScarySoundBinding) hidden.getBinding()).frBanner.getVisibility());
        // With the key at "0", both the frame and the banner view stay GONE.
        assertEquals(View.GONE, ((ScarySoundBinding) hidden.getBinding()).bannerView.getVisibility());

        // "1" with ads on (the splash turns them on): the collapsible banner loads into the frame.
        RemoteConfig.bannerScarySound = "1";
        // Ads are off unless something turns them on, so the test enables them for the shown case.
        AdManager.adsEnabled = true;
        ScarySoundActivity shown = open(Robolectric.buildActivity(ScarySoundActivity.class));
        ScarySoundBinding binding = (ScarySoundBinding) shown.getBinding();
        assertEquals(View.VISIBLE, binding.frBanner.getVisibility());
        assertEquals(View.VISIBLE, binding.bannerView.getVisibility());
        // The AdView is checked as the frame's last child.
        assertTrue(binding.frBanner.getChildAt(binding.frBanner.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void backOpensTheCamera() {
        ScarySoundActivity activity = open(Robolectric.buildActivity(ScarySoundActivity.class));
        ((ScarySoundBinding) activity.getBinding()).btnBack.performClick();

        // Back starts CameraActivity and finishes this screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
