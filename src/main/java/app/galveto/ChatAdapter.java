/*
 * Shows the chat as a RecyclerView list of GalveToModel items, with ghost and user messages
 * inflated from separate layouts into the same ItemChatBinding shape. updateMessages replaces the
 * whole list. ChatReplyHandler instead appends one reply, sets shouldAnimate and notifies a single
 * insert, so the next ghost bind types that reply out through a TypewriterJob on the main
 * dispatcher. A ghost bind without animation hands control back to the user through the activity
 * reached via adHelper, and binding the last row scrolls the list toward the end.
 */
package app.galveto;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.databinding.ItemChatBinding;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.GalveToModel;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChatAdHelper adHelper;
    /**
     * When false, each user bind sets the bg_chat_user2 background; when true, the layout's own
     * background stays.
     */
    public final boolean plainBubbles;
    /**
     * One-shot flag: the next ghost row bound after it is set runs the typewriter and clears the
     * flag.
     */
    public boolean shouldAnimate = false;
    /**
     * Raw list of GalveToModel items that is cast on each read; ChatReplyHandler also appends to
     * it directly.
     */
    public final ArrayList messages;
    public ChatAdapter(ChatAdHelper adHelper, boolean plainBubbles) {
        this.adHelper = adHelper;
        this.plainBubbles = plainBubbles;
        messages = new ArrayList<>();
    }
    public final void updateMessages(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Copies the items instead of keeping the passed list, so later changes to the caller's
        // list, such as activity.pendingMessages, appear only after another call. An empty list
        // just clears the rows.
        this.messages.clear();
        if (!list.isEmpty()) {
            this.messages.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    // 0 = ghost message, 1 = user message
    @Override
    public final int getItemViewType(int position) {
        return !((GalveToModel) messages.get(position)).getUserOrGhost() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = messages.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        GalveToModel model = (GalveToModel) item;

        if (holder instanceof GhostMessageHolder) {
             // The flag is cleared before the job launches, so any ghost bind made while the
             // typing runs takes the plain branch.
             if (shouldAnimate) {
                shouldAnimate = false;

                // Delay handed to TypewriterJob: 100 ms for text over 150 characters, 200 ms
                // otherwise. Text of exactly 150 characters gets 200.
                long delay = model.getTextGhost().length() > 150
                        ? 100L
                        : 200L;
                ItemChatBinding binding = ((GhostMessageHolder) holder).binding;

                // Cleared first because a recycled holder may still show an earlier message's
                // text.
                binding.txtContent.setText("");

                String text = model.getTextGhost();
                TextView txtContent = binding.txtContent;
                Intrinsics.checkNotNullExpressionValue(txtContent, "txtContentGhost");
                // Splits on single spaces with no limit, so two spaces in a row yield an empty
                // word, and wordCount counts it.
                List words = StringsKt.split(text, new String[]{" "}, false, 0);
                int wordCount = words.size();
                // Each animated bind builds a new CoroutineScope on Dispatchers.Main, so the
                // TextView updates run on the UI thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new TypewriterJob(words, txtContent, delay, this, wordCount).run(continuation)
                        );
            } else {
                ((GhostMessageHolder) holder).binding.txtContent.setText(model.getTextGhost());
                 // A non-animated ghost bind re-enables nested scrolling on the list, clears
                 // awaitingReply and pauses the looping typing sound.
                 ChatGhostActivity act = adHelper.activity;
                 act.getBinding().rvChat.setNestedScrollingEnabled(true);
                 act.awaitingReply = false;
                 // The player is only paused here. ChatReplyHandler releases any earlier player
                 // before creating a new one.
                 MediaPlayer mediaPlayer = act.mediaPlayer;
                 if (mediaPlayer != null) {
                     mediaPlayer.pause();
                 }
            }
        } else {
            ItemChatBinding binding = ((UserMessageHolder) holder).binding;
            binding.txtContent.setText(model.getTexUser());
            if (!plainBubbles) {
                binding.background.setBackgroundResource(R.drawable.bg_chat_user2);
            }
        }

        // Runs only when the last row is bound and scrolls to messages.size(), one past the last
        // index; with 5 items it asks for position 5.
        if (messages.size() == position + 1) {
            Log.d("131232233f", "onBindViewHolder: " + position);

             ChatGhostActivity activity = adHelper.activity;
             activity.getBinding().rvChat.smoothScrollToPosition(activity.getAdapter().messages.size());
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType 0 inflates the ghost layout and any other value the user layout. The last
        // ItemChatBinding argument is 0 for ghost and 1 for user.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_chat_ghost, parent, false);
            // i tracks the id being looked up, so the exception names the first required view that
            // was not found.
            int i = R.id.rl_bg_ghost_chat;
            RelativeLayout bg = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bg_ghost_chat);
            if (bg != null) {
                i = R.id.txt_content_ghost;
                TextView txtContent = (TextView) ViewBindings.findChildViewById(view, R.id.txt_content_ghost);
                if (txtContent != null) {
                    ItemChatBinding binding = new ItemChatBinding((ConstraintLayout) view, bg, txtContent, 0);
                    return new GhostMessageHolder(binding);
                }
            }

            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
             View view = inflater.inflate(R.layout.item_chat_user, parent, false);

             int i = R.id.rl_background;
             RelativeLayout bg = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_background);
             if (bg != null) {
                 i = R.id.txt_content_user;
                 TextView txtContent = (TextView) ViewBindings.findChildViewById(view, R.id.txt_content_user);
                 if (txtContent != null) {
                     ItemChatBinding binding = new ItemChatBinding((ConstraintLayout) view, bg, txtContent, 1);
                     return new UserMessageHolder(binding);
                 }
             }
             String missingId = view.getResources().getResourceName(i);
             throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
