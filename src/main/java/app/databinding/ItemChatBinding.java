/*
 * Holds the views of one chat row. The root is the view RecyclerView receives, and the other two
 * are the bubble background and its text. One binding type covers both bubble layouts.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// View binding of one chat bubble: layout item_chat_ghost (variant 0) or item_chat_user (variant 1). ChatAdapter
// looks the views up and builds it.
public final class ItemChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RelativeLayout background;
    @NonNull
    public final TextView txtContent;
    /**
     * Records which of the two layouts was inflated, because both share this single binding class.
     */
    public final int variant;

    public ItemChatBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout background, @NonNull TextView txtContent, int variant) {
        this.root = root;
        this.background = background;
        this.txtContent = txtContent;
        this.variant = variant;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
