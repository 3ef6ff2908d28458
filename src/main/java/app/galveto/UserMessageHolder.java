/*
 * Holds the ItemChatBinding of a user message row; its root is the view that RecyclerView
 * recycles.
 */
package app.galveto;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChatBinding;

public final class UserMessageHolder extends RecyclerView.ViewHolder {
    public final ItemChatBinding binding;

    public UserMessageHolder(ItemChatBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
