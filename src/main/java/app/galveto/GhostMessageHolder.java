/*
 * Holds the ItemChatBinding of a ghost message row; ChatAdapter tells the two row kinds apart by
 * holder class.
 */
package app.galveto;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChatBinding;

public final class GhostMessageHolder extends RecyclerView.ViewHolder {
    public final ItemChatBinding binding;

    public GhostMessageHolder(ItemChatBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
