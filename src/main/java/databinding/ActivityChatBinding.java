/*
 * Turns the chat layout into typed fields. inflate inflates activity_chat without a parent, bind
 * looks up each view through find and passes them to the constructor in order, and getRoot returns
 * the ConstraintLayout root. A missing view fails at bind time with its resource name, rather than
 * later as a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draveren.radar.camera.prank.R;

// View binding of layout activity_chat (the chat with a ghost): message list, typing indicator, input bar,
// remove-limits bar, sound switch, banner and the overlay shown while an interstitial loads.
public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Switch swSound;
    @NonNull
    public final LinearLayout linearLayoutRemoveLimit;
    @NonNull
    public final TextView btnRemoveLimits;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final RelativeLayout rlTyping;
    @NonNull
    public final RelativeLayout layoutSend;
    @NonNull
    public final EditText edtMessage;
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final View line;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final View viewFrame;

    public ActivityChatBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack, @NonNull Switch swSound,
            @NonNull LinearLayout linearLayoutRemoveLimit, @NonNull TextView btnRemoveLimits, @NonNull RecyclerView rvChat,
            @NonNull RelativeLayout rlTyping, @NonNull RelativeLayout layoutSend, @NonNull EditText edtMessage,
            @NonNull ImageView btnSend, @NonNull View line, @NonNull FrameLayout flBanner, @NonNull View viewFrame) {
        this.root = root;
        this.btnBack = btnBack;
        this.swSound = swSound;
        this.linearLayoutRemoveLimit = linearLayoutRemoveLimit;
        this.btnRemoveLimits = btnRemoveLimits;
        this.rvChat = rvChat;
        this.rlTyping = rlTyping;
        this.layoutSend = layoutSend;
        this.edtMessage = edtMessage;
        this.btnSend = btnSend;
        this.line = line;
        this.flBanner = flBanner;
        this.viewFrame = viewFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, and the XML
        // root's layout_ attributes are not turned into layout params here.
        View root = inflater.inflate(R.layout.activity_chat, null, false);
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View root) {
        // Arguments are evaluated left to right, so a root that is not a ConstraintLayout throws
        // ClassCastException before any lookup. line and viewFrame are passed uncast as plain
        // View.
        return new ActivityChatBinding((ConstraintLayout) root,
                (ImageView) find(root, R.id.btn_back),
                (Switch) find(root, R.id.sw_sound),
                (LinearLayout) find(root, R.id.linear_layout_remove_limit),
                (TextView) find(root, R.id.btn_remove_limits),
                (RecyclerView) find(root, R.id.rv_chat),
                (RelativeLayout) find(root, R.id.rl_typing),
                (RelativeLayout) find(root, R.id.layout_send),
                (EditText) find(root, R.id.edt_message),
                (ImageView) find(root, R.id.btn_send),
                find(root, R.id.line),
                (FrameLayout) find(root, R.id.fl_banner),
                find(root, R.id.view_frame));
    }

    /**
     * Throws NullPointerException whose message ends with a name of the form package:id/rv_chat,
     * so a layout missing a required view fails as soon as it is bound.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
