/*
 * Binds a grid of ghosts plus one native-ad row into a RecyclerView. getItemCount adds the ad row
 * to the ghost count, and getItemViewType marks adapter position 4 as type 1. onCreateViewHolder
 * and onBindViewHolder branch on that type to build and fill either a GhostViewHolder or an
 * AdViewHolder. Ghost rows map adapter positions past the ad back to list indexes, pick the caught
 * or locked picture and click action, and highlight the row that matches lastNewPosition. context
 * must be an Activity, because the ad row casts it to one.
 */
package app.showcase;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Ghost;

import adview.AdManager;
import app.click.ActionClickListener;
import config.RemoteConfig;
import app.ghost.util.GhostRepository2;
import app.host.ActivityHost;

import java.util.List;

public final class GhostAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read by GhostClickListener, whose target must be a GhostCollectionActivity.
     */
    public ActivityHost host;
    public List ghosts;
    public List checkedGhosts;
    /**
     * One-based marker of the ghost to highlight. -1 highlights none; otherwise the ghost at list
     * index lastNewPosition - 1 gets the last-new background and a playing animation. It must be
     * non-null, since every bind unboxes it.
     */
    public Integer lastNewPosition;

    @Override
    public final int getItemCount() {
        // Always one more than the list size; the extra row is the ad slot.
        return this.ghosts.size() + 1;
    }

    // Position 4 holds the native ad slot
    @Override
    public final int getItemViewType(int i) {
        return i == 4 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Context context;
        int itemViewType = getItemViewType(i);
        context = this.context;
        if (itemViewType == 0) {
            GhostViewHolder ghostHolder = (GhostViewHolder) holder;
            // Rows after the ad slot sit one position later than their ghost, so position 5 reads
            // list index 4, while positions 0 to 3 match directly.
            if (i >= 4) {
                i--;
            }
            Ghost ghost = (Ghost) this.ghosts.get(i);
            if (((Ghost) this.ghosts.get(i)).isCaught()) {
                Glide.with(context).load(ghost.getCaughtPictureId()).into(ghostHolder.ghostImage);
                // The listener keeps the list index, not the adapter position.
                ghostHolder.itemView.setOnClickListener(new GhostClickListener(this, i, ghost));
                // Both highlight outcomes set background, visibility and animation, because
                // recycled holders keep whatever the previous binding left on them.
                if (this.lastNewPosition.intValue() != -1) {
                    // Example: lastNewPosition 6 matches list index 5, which appears at adapter
                    // position 6 after the ad shift.
                    if (this.lastNewPosition.intValue() - 1 == i) {
                        ghostHolder.itemView.setBackgroundResource(R.drawable.bg_ghost_last_new);
                        ghostHolder.newAnim.setVisibility(0);
                        ghostHolder.newAnim.playAnimation();
                    } else {
                        ghostHolder.itemView.setBackgroundResource(R.drawable.bg_item_ghost_new);
                        ghostHolder.newAnim.setVisibility(8);
                        ghostHolder.newAnim.pauseAnimation();
                    }
                } else {
                    ghostHolder.itemView.setBackgroundResource(R.drawable.bg_item_ghost_new);
                    ghostHolder.newAnim.setVisibility(8);
                    ghostHolder.newAnim.pauseAnimation();
                }
            } else {
                Glide.with(context).load(ghost.getLockedPictureId()).into(ghostHolder.ghostImage);
                // Locked ghosts get an ActionClickListener of kind 3 instead of the detail-screen
                // listener.
                ghostHolder.itemView.setOnClickListener(new ActionClickListener(3, this, ghost));
                if (this.lastNewPosition.intValue() != -1) {
                    if (this.lastNewPosition.intValue() - 1 == i) {
                        ghostHolder.itemView.setBackgroundResource(R.drawable.bg_ghost_last_new);
                        ghostHolder.newAnim.setVisibility(0);
                        ghostHolder.newAnim.playAnimation();
                    } else {
                        ghostHolder.itemView.setBackgroundResource(R.drawable.bg_item_ghost_new);
                        ghostHolder.newAnim.setVisibility(8);
                        ghostHolder.newAnim.pauseAnimation();
                    }
                } else {
                    ghostHolder.itemView.setBackgroundResource(R.drawable.bg_item_ghost_new);
                    ghostHolder.newAnim.setVisibility(8);
                    ghostHolder.newAnim.pauseAnimation();
                }
            }
            ghostHolder.nameView.setText(ghost.getName());
            return;
        }
        AdViewHolder adHolder = (AdViewHolder) holder;
        // The ad loads only when isBought is false and the remote flag equals "1", ignoring case;
        // every other case hides the container.
        if (!GhostRepository2.isBought(context)) {
            if (RemoteConfig.nativeGhostCollection.equalsIgnoreCase("1")) {
                AdManager.showNativeAd((Activity) context, adHolder.adContainer, AdManager.nativeHolderTertiary, 2, R.layout.ad_template_small_bot);
                return;
            } else {
                adHolder.adContainer.setVisibility(8);
                return;
            }
        }
        adHolder.adContainer.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context;
        context = this.context;
        // Type 0 builds a ghost row and looks up its three views once; any other type inflates the
        // ad layout.
        if (i == 0) {
            int layoutId = R.layout.item_ghost_2;
            View inflate = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
            GhostViewHolder ghostHolder = new GhostViewHolder(inflate);
            ghostHolder.ghostImage = (ImageView) inflate.findViewById(R.id.ivGhost);
            ghostHolder.nameView = (TextView) inflate.findViewById(R.id.item_ghost_tvName);
            ghostHolder.newAnim = (LottieAnimationView) inflate.findViewById(R.id.anim_new);
            return ghostHolder;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_ads, viewGroup, false);
        AdViewHolder adHolder = new AdViewHolder(inflate);
        adHolder.adContainer = (FrameLayout) inflate.findViewById(R.id.frNative);
        return adHolder;
    }
}
