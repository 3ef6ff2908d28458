/*
 * Runs ChatGhostActivity against a local ChatCompletionsServer, with real Room storage and
 * Robolectric's paused main looper. The server's address goes through a system property. The HTTP
 * call and Room run on background threads, so the tests combine two waits. waitFor polls a
 * condition for up to 10 s of wall-clock time while idling the looper. settle and idleFor advance
 * the looper clock, which drives the word-by-word typing. setUp saves and replaces the property,
 * the chat key, interChatBack and adsEnabled; tearDown stops the server and restores them.
 */
package com.draveren.radar.camera.prank.view.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.galveto.GhostMessageHolder;
import app.galveto.UserMessageHolder;
import app.ghost.util.GhostRepository2;
import app.ui2.BillingManager;
import app.ui2.PurchaseDialog;

import com.draveren.radar.camera.prank.App;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.data.GhostDB;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.model.GalveToModel;

import config.RemoteConfig;
import databinding.ActivityChatBinding;
import di.ApplicationComponent;
import helper.ActivityHelper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;

import standin.ChatCompletionsServer;

/**
 * Job: chat with a ghost. The app talks to the chat stand-in server (system property chat.base.url,
 * key from Remote Config key_chat): a sent message shows as a user bubble with the typing indicator,
 * the ghost's reply is typed out word by word, both rows are stored in Room and come back when the
 * chat is opened again. Then the rules the job rests on: Send only with text, the free-message limit
 * (bar, dialog, rewarded ad, Get Pro), a failed reply unlocks sending, the purchase sheet on the
 * first resume, back through ChatClickListener.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGhostJobTest {

    private static final int GHOST = 3;

    private Application application;
    /**
     * Earlier values of the property and the static settings, restored in tearDown so they do not
     * leak into other tests.
     */
    private ChatCompletionsServer server;
    private String baseUrl;
    private String chatKey;
    private String interChatBack;
    private boolean adsEnabled;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        server = new ChatCompletionsServer();
        baseUrl = System.getProperty(ChatCompletionsServer.BASE_URL_PROPERTY);
        // The server's base URL is set before any activity is built, so the app's chat requests go
        // to it.
        System.setProperty(ChatCompletionsServer.BASE_URL_PROPERTY, server.start());
        chatKey = RemoteConfig.chatKey;
        interChatBack = RemoteConfig.interChatBack;
        adsEnabled = app.ads.AdManager.adsEnabled;
        // The key as the app takes it (ConsentInitTask): Remote Config "key_chat".
        RemoteConfig.chatKey = RemoteConfig.get("key_chat");
        // Robolectric's MediaPlayer needs to be told how long the typing sound lasts (long enough not to loop here).
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
        // System.setProperty throws NullPointerException on a null value, so a property that was
        // absent is cleared instead.
        if (baseUrl == null) {
            System.clearProperty(ChatCompletionsServer.BASE_URL_PROPERTY);
        } else {
            System.setProperty(ChatCompletionsServer.BASE_URL_PROPERTY, baseUrl);
        }
        RemoteConfig.chatKey = chatKey;
        RemoteConfig.interChatBack = interChatBack;
        app.ads.AdManager.adsEnabled = adsEnabled;
    }

    @Test
    public void aSentMessageShowsTheGhostTypesItsReplyAndBothAreStoredAndReloaded() {
        ActivityController<ChatGhostActivity> controller = open(GHOST);
        ChatGhostActivity activity = controller.get();
        ActivityChatBinding binding = activity.getBinding();

        // An empty chat starts with the ghost's bio, stored as its first row.
        waitFor(() -> stored().size() == 1);
        // The bio is written on a Room thread, so the test waits for the row before reading it.
        assertEquals(application.getString(R.string.infor_ghost_3), stored().get(0).getTextGhost());
        // Holders exist only after the list has laid out on the looper.
        settle();
        assertEquals(application.getString(R.string.infor_ghost_3), ghostText(binding.rvChat, 0));

        send(activity, "Who are you?");
        // Right after the click, before any reply, the typing indicator shows, the field is
        // cleared and sending is locked.
        assertEquals(View.VISIBLE, binding.rlTyping.getVisibility());
        assertEquals("", binding.edtMessage.getText().toString());
        assertTrue(activity.awaitingReply);
        settle();
        assertEquals("Who are you?", userText(binding.rvChat, 1));

        // The reply arrives: the typing indicator goes, the typing sound plays, the words come one by one.
        waitFor(() -> activity.getAdapter().messages.size() == 3);
        GalveToModel reply = (GalveToModel) activity.getAdapter().messages.get(2);
        String full = reply.getTextGhost();
        // The server's reply names the ghost and echoes the user's message, which is how the test
        // recognises it.
        assertTrue(full, full.startsWith("I am Pirate Phantom.") && full.contains("Who are you?"));
        assertEquals(View.GONE, binding.rlTyping.getVisibility());
        assertNotNull(activity.mediaPlayer);
        assertTrue(activity.mediaPlayer.isPlaying());
        settle();
        // After 50 ms only some words are shown: for example, 3 of a reply's 12 space-separated
        // words.
        String partial = ghostText(binding.rvChat, 2);
        assertTrue("typed so far: " + partial, partial.split(" ").length < full.split(" ").length);
        // Sending stays locked until the reply has been typed out, not just until it arrives.
        assertTrue(activity.awaitingReply);

        // Ten seconds of looper time finishes the typing. trim() drops any trailing space left by
        // the word-by-word typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(full, ghostText(binding.rvChat, 2).trim());
        assertFalse(activity.awaitingReply);
        assertFalse(activity.mediaPlayer.isPlaying());

        // The request carried the ghost's prompt first, then the user's message.
        List<String> bodies = server.receivedBodies();
        // The last request body must hold the ghost's prompt before the user's text.
        String last = bodies.get(bodies.size() - 1);
        assertTrue(last, last.indexOf("Pirate Phantom") < last.indexOf("Who are you?"));

        // Both rows are in Room, after the bio.
        waitFor(() -> stored().size() == 3);
        // Rows are written on Room threads. getUserOrGhost() is false for the user's row and true
        // for the ghost's.
        List<GalveToModel> rows = stored();
        assertEquals("Who are you?", rows.get(1).getTexUser());
        assertFalse(rows.get(1).getUserOrGhost());
        assertEquals(full, rows.get(2).getTextGhost());
        assertTrue(rows.get(2).getUserOrGhost());

        // Reopening the chat shows the history.
        controller.pause().stop().destroy();
        // A fresh activity for the same ghost loads the three stored rows and adds no second bio.
        ChatGhostActivity again = open(GHOST).get();
        waitFor(() -> again.getAdapter().messages.size() == 3);
        settle();
        assertEquals(application.getString(R.string.infor_ghost_3), ghostText(again.getBinding().rvChat, 0));
        assertEquals("Who are you?", userText(again.getBinding().rvChat, 1));
        assertEquals(full, ghostText(again.getBinding().rvChat, 2));
        assertEquals(3, stored().size());
    }

    @Test
    public void aSecondReplyReleasesTheFirstTypingSound() {
        ChatGhostActivity activity = open(GHOST).get();
        waitFor(() -> stored().size() == 1);
        send(activity, "Who are you?");
        waitFor(() -> activity.getAdapter().messages.size() == 3);
        MediaPlayer first = activity.mediaPlayer;
        // Finish typing the first reply, so the second send is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        send(activity, "Why here?");
        waitFor(() -> activity.getAdapter().messages.size() == 5);
        // When the second reply arrives, the earlier typing-sound player is released before a new
        // one plays.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void aRecreatedChatDoesNotTakeTheReplyAgain() throws InterruptedException {
        ActivityController<ChatGhostActivity> controller = open(GHOST);
        waitFor(() -> stored().size() == 1);
        send(controller.get(), "Who are you?");
        waitFor(() -> stored().size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        controller.recreate();
        // At least three rows are awaited first, then the test sleeps so that a duplicate insert
        // or reload would have time to show. Exactly three rows in the adapter and in Room means
        // the recreated activity did not take the reply again.
        waitFor(() -> controller.get().getAdapter().messages.size() >= 3);
        // Room's threads store and load the rows.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, controller.get().getAdapter().messages.size());
        assertEquals(3, stored().size());
    }

    @Test
    public void sendIsEnabledOnlyWhileTheFieldHasText() {
        ChatGhostActivity activity = open(GHOST).get();
        ActivityChatBinding binding = activity.getBinding();
        // Before any typing Send is dimmed, and a tap on it only asks for text.
        assertEquals(0.5f, binding.btnSend.getAlpha(), 0f);
        binding.btnSend.performClick();
        assertEquals(application.getString(R.string.toast_messenger_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getAdapter().messages.size());

        binding.edtMessage.setText("boo");
        assertTrue(binding.btnSend.isEnabled());
        assertEquals(1f, binding.btnSend.getAlpha(), 0f);
        // Typing does not lock sending: only a ghost's reply being typed does.
        assertFalse(activity.awaitingReply);

        // Clearing the field disables and dims Send again.
        binding.edtMessage.setText("");
        assertFalse(binding.btnSend.isEnabled());
        assertEquals(0.5f, binding.btnSend.getAlpha(), 0f);
    }

    @Test
    public void overTheFreeLimitTheBarAndDialogShowAndTheRewardedAdResetsTheCount() {
        // Ads on, so the dialog's rewarded-ad button can complete.
        app.ads.AdManager.adsEnabled = true;
        ChatGhostActivity activity = open(GHOST).get();
        ActivityChatBinding binding = activity.getBinding();
        int free = Integer.parseInt(RemoteConfig.freeMessages);
        // Setting the stored count equal to the limit refuses the next send: with freeMessages
        // "5", the count is 5.
        ActivityHelper.setMessageCount(free, activity);

        send(activity, "one more?");
        settle();
        // A refused message shows the bar and the toast, is not added, and stays in the field.
        assertEquals(View.VISIBLE, binding.linearLayoutRemoveLimit.getVisibility());
        assertEquals(application.getString(R.string.please_unlock), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getAdapter().messages.size());
        assertEquals("one more?", binding.edtMessage.getText().toString());

        binding.btnRemoveLimits.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows the free-message limit itself.
        assertEquals(RemoteConfig.freeMessages, ((TextView) dialog.findViewById(R.id.txt_number)).getText().toString());

        dialog.findViewById(R.id.btnWatchAds).performClick();
        // Idling lets the rewarded-ad result arrive. It closes the dialog, resets the count to 0
        // and hides the bar.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, ActivityHelper.getMessageCount(activity));
        assertEquals(View.GONE, binding.linearLayoutRemoveLimit.getVisibility());

        // Sending works again.
        binding.btnSend.performClick();
        // Send goes out with the text still in the field, and the user bubble is added at once,
        // before any reply.
        assertEquals(2, activity.getAdapter().messages.size());
        settle();
        assertEquals("one more?", userText(binding.rvChat, 1));
        waitFor(() -> activity.getAdapter().messages.size() == 3);
    }

    @Test
    public void getProOpensThePaywallForTheChat() {
        ChatGhostActivity activity = open(GHOST).get();
        // The limit button opens the dialog even when the limit has not been reached.
        activity.getBinding().btnRemoveLimits.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnGetPro).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IapActivity.class.getName(), started.getComponent().getClassName());
        // The paywall intent carries screenCollection = 3 for this chat.
        assertEquals(3, started.getIntExtra("screenCollection", 0));
    }

    @Test
    public void aFailedReplyUnlocksSending() {
        ChatGhostActivity activity = open(GHOST).get();
        ActivityChatBinding binding = activity.getBinding();
        // Stopping the server first makes the reply request fail.
        server.stop();

        send(activity, "anyone?");
        assertEquals(View.VISIBLE, binding.rlTyping.getVisibility());
        // After the failure the lock is released and the typing indicator hidden.
        waitFor(() -> !activity.awaitingReply);
        assertEquals(View.GONE, binding.rlTyping.getVisibility());

        // The next message is taken, not refused as "the ghost is still answering".
        send(activity, "still there?");
        settle();
        // The second message becomes the last row instead of being refused.
        assertEquals("still there?", userText(binding.rvChat, activity.getAdapter().messages.size() - 1));
        waitFor(() -> !activity.awaitingReply);
    }

    @Test
    public void thePurchaseSheetShowsOnTheFirstResumeForNonBuyersOnly() {
        ActivityController<ChatGhostActivity> controller = open(GHOST);
        // After the first setup, the purchase sheet is shown under the tag "show".
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("show") instanceof PurchaseDialog);
        // A later resume adds no second sheet.
        controller.pause().resume();
        settle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PurchaseDialog).count());

        // The bought flag is persisted, so the finally block resets it and later tests see a
        // non-buyer.
        GhostRepository2.setBought(application, true);
        try {
            ChatGhostActivity buyer = open(GHOST + 1).get();
            assertNull(buyer.getSupportFragmentManager().findFragmentByTag("show"));
            // A buyer gets neither the sheet nor the limit bar.
            assertEquals(View.GONE, buyer.getBinding().linearLayoutRemoveLimit.getVisibility());
        } finally {
            GhostRepository2.setBought(application, false);
        }
    }

    @Test
    public void backGoesThroughTheBackPressPath() {
        RemoteConfig.interChatBack = "0";
        // retryCount is static, so it is read before the click and must rise by exactly one, which
        // shows the back-press path ran once.
        int before = BillingManager.retryCount;
        ChatGhostActivity activity = open(GHOST).get();
        activity.getBinding().btnBack.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(before + 1, BillingManager.retryCount);
    }

    private ActivityController<ChatGhostActivity> open(int ghostId) {
        Intent intent = new Intent(application, ChatGhostActivity.class).putExtra("idsGhost", ghostId);
        // setup() runs through the first resume, which is where the purchase sheet is shown.
        ActivityController<ChatGhostActivity> controller = Robolectric.buildActivity(ChatGhostActivity.class, intent).setup();
        ChatGhostActivity activity = controller.get();
        // The stored history (or the bio) is shown and the priming request with the ghost's prompt answered.
        waitFor(() -> activity.historyLoaded && !activity.getAdapter().messages.isEmpty());
        settle();
        return controller;
    }

    private void send(ChatGhostActivity activity, String text) {
        activity.getBinding().edtMessage.setText(text);
        activity.getBinding().btnSend.performClick();
    }

    private List<GalveToModel> stored() {
        ApplicationComponent component = (ApplicationComponent) ((App) application).generatedComponent();
        // Reads ghost 3's rows synchronously on the test thread through the app's generated
        // component and the DAO, bypassing the activity.
        return ((GhostDB) component.ghostDbProvider.get()).getFlagDao().load(GHOST);
    }

    /** Runs the main Looper a little (layout frames, posted work) without finishing a typed reply. */
    private static void settle() {
        // 50 ms is short enough that a reply being typed is still partial afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the IO threads (Room, the HTTP call) finish and their results reach the main Looper. */
    private static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not looper time. The background threads run on real
        // time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each pass delivers results that background threads have posted to the main looper.
            // The 10 ms sleep gives those threads time to run.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure, so the helper has no checked
                // exception to declare.
                throw new AssertionError(e);
            }
        }
        // One more idle runs anything posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String ghostText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = holder(list, position);
        // The type check makes a user bubble at a ghost position, or the reverse, fail clearly
        // instead of with a ClassCastException.
        assertTrue(holder instanceof GhostMessageHolder);
        return ((GhostMessageHolder) holder).binding.txtContent.getText().toString();
    }

    private static String userText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = holder(list, position);
        assertTrue(holder instanceof UserMessageHolder);
        return ((UserMessageHolder) holder).binding.txtContent.getText().toString();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row is not laid out or does not exist.
        assertNotNull("no bubble at " + position, holder);
        return holder;
    }
}
