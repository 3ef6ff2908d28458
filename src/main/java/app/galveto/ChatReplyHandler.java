/*
 * Handles results posted to the chat screen as a one-argument Kotlin function, and index picks
 * which stream it serves. Index 0 loads the saved conversation: a Success replaces pendingMessages
 * and the adapter rows, and an Error seeds the chat with the ghost's info and saves it through the
 * view model. Index 1 turns a reply's first choice into a ghost message. It hides the typing
 * indicator, starts the looping typing sound when enabled, saves the message and appends it with
 * shouldAnimate set. Any other index only marks historyLoaded.
 */
package app.galveto;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;


import app.ghost.util.GhostRepository2;


import app.result.ChatResult;
import app.result.LoadState;
import app.result.SuccessResult;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.data.chatgpt.model.ChatResponse;
import com.draveren.radar.camera.prank.data.chatgpt.model.Choice;
import com.draveren.radar.camera.prank.model.GalveToModel;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatReplyHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in handleResponse: 0, 1, or any other value.
     */
    public final int index;
    public final ChatGhostActivity activity;

    public ChatReplyHandler(ChatGhostActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        handleResponse((ChatResult) param);
        // Unit satisfies the Function1 contract; FunctionObserver ignores the return value.
        return Unit.INSTANCE;
    }
    public final void handleResponse(ChatResult res) {
        switch (index) {
            case 0 -> {
                // A null result, or a state other than Success or Error, leaves the chat
                // unchanged.
                if (res != null) {
                    LoadState state = res.status;
                    if (state == LoadState.Success) {
                        // Success data is cast to a List of messages. pendingMessages is cleared
                        // first, so a repeated delivery replaces the rows instead of duplicating
                        // them.
                        List aiMatch = (List) ((SuccessResult) res).data;
                        activity.pendingMessages.clear();
                        activity.pendingMessages.addAll(aiMatch);
                        activity.getAdapter().updateMessages(activity.pendingMessages);
                    } else if (state == LoadState.Error) {
                        // On Error the ghost-info model for ghostId is appended without clearing,
                        // so rows already present stay. The model is looked up a second time for
                        // the save.
                        GalveToModel galveToModel = GhostRepository2.getGhostInfo(activity.ghostId, activity);
                        activity.pendingMessages.add(galveToModel);
                        activity.getViewModel().saveGalveTo(GhostRepository2.getGhostInfo(activity.ghostId, activity));
                        activity.getAdapter().updateMessages(activity.pendingMessages);

                    }
                }
            }
            case 1 -> { // Fetch Message
                // An Error unlocks sending again (below); null or empty choices are ignored; only the first
                // choice is used.
                if (res != null && res.status == LoadState.Success) {
                    // Taken once: the screen that a recreation builds does not add the reply again.
                    res.status = LoadState.Idle;
                    ChatResponse response = (ChatResponse) ((SuccessResult) res).data;
                    if (response.getChoices() != null) {
                        List<Choice> list = response.getChoices();
                        Intrinsics.checkNotNullExpressionValue(list, "getChoices(...)");
                        if (!list.isEmpty()) {
                            // trim strips leading and trailing whitespace, so "\n\nHello " becomes
                            // "Hello".
                            String content = response.getChoices().get(0).getMessage().getContent();
                            Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
                            String trimmed = content.trim();
                            // Uses the current time, an empty user text and true, which
                            // getItemViewType maps to view type 0, the ghost layout.
                            GalveToModel model = new GalveToModel(
                                    System.currentTimeMillis(),
                                    activity.ghostId,
                                    trimmed,
                                    "",
                                    true
                            );
                            View rlTyping = activity.getBinding().rlTyping;
                            Intrinsics.checkNotNullExpressionValue(rlTyping, "rlTyping");
                            rlTyping.setVisibility(8);

                            // Sound stays on unless the putSoundChatGhost flag in the
                            // package-named preferences is false; a missing key counts as on.
                            boolean playSound = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).getBoolean("putSoundChatGhost", true);
                            if (playSound) {
                                // Any earlier player is released first so that only one typing
                                // loop plays. MediaPlayer.create returns null on failure, which
                                // the null checks below handle.
                                if (activity.mediaPlayer != null) {
                                    activity.mediaPlayer.release();
                                    activity.mediaPlayer = null;
                                }
                                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.typing_ghost_chat);
                                MediaPlayer mediaPlayer = activity.mediaPlayer;
                                if (mediaPlayer != null) {
                                    mediaPlayer.setLooping(true);
                                }
                                MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                                if (mediaPlayer2 != null) {
                                    mediaPlayer2.start();
                                }
                            }

                            activity.getViewModel().saveGalveTo(model);
                            ChatAdapter adapter = activity.getAdapter();
                            // shouldAnimate is set before notifyItemInserted, so the bind for the
                            // new row runs the typewriter.
                            adapter.shouldAnimate = true;
                            adapter.messages.add(model);
                            adapter.notifyItemInserted(adapter.messages.size() - 1);
                            // Scrolls to the last index, size minus 1, while the adapter's own
                            // scroll targets size.
                            activity.getBinding().rvChat.smoothScrollToPosition(activity.getAdapter().messages.size() - 1);
                        }
                    }
                }
                else if (res != null && res.status == LoadState.Error) {
                    // No reply came: the typing indicator goes and sending is unlocked again.
                    activity.getBinding().rlTyping.setVisibility(8);
                    activity.getBinding().rvChat.setNestedScrollingEnabled(true);
                    activity.awaitingReply = false;
                }
            }
            default -> {
                if (res != null && res.status == LoadState.Success) {
                    ChatResponse response = (ChatResponse) ((SuccessResult) res).data;
                    if (response.getChoices() != null) {
                        List<Choice> list = response.getChoices();
                        Intrinsics.checkNotNullExpressionValue(list, "getChoices(...)");
                        if (!list.isEmpty()) {
                            // historyLoaded is set only for a non-empty choice list; nothing else
                            // in the response is read here.
                            activity.historyLoaded = true;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
