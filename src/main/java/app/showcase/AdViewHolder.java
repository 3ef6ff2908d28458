/*
 * Holds the frame that GhostAdapter's ad row fills with a native ad or hides.
 */
package app.showcase;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by GhostAdapter.onCreateViewHolder after construction, so it is null until then.
     */
    public FrameLayout adContainer;

    public AdViewHolder(View view) {
        super(view);
    }
}
