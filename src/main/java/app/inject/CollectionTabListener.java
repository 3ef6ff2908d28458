/*
 * Handles clicks on the ghost collection screen's back button and its two tab buttons. Type 0
 * leaves for the camera screen. Type 1 loads ghost set B into the adapter and highlights
 * trailingView, while any other type loads set A and highlights textView. The tab branches reset
 * typePosition to -1, hand it to the adapter as lastNewPosition, and record the chosen tab in
 * currentType.
 */
package app.inject;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

import app.ghost.util.GhostRepository2;
import app.showcase.GhostAdapter;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class CollectionTabListener implements View.OnClickListener {

    public final int type;
    public final GhostCollectionActivity activity;

    public CollectionTabListener(GhostCollectionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GhostCollectionActivity ctx = this.activity;
        switch (type) {
            case 0: {
                int val = GhostCollectionActivity.REQUEST_NONE;
                ctx.getClass();
                ctx.startActivity(new Intent(ctx, CameraActivity.class));
                ctx.finish();
                break;
            }
            case 1: {
                // This is reset before it is read below, so the adapter always receives -1 as
                // lastNewPosition after a tab switch.
                ctx.typePosition = -1;
                GhostAdapter adapter = ctx.ghostAdapter;
                // When the adapter does not exist yet, the list reload is skipped, but the tab
                // styling below still changes.
                if (adapter != null) {
                    ArrayList ghosts = GhostRepository2.getGhostsSetB(ctx);
                    Integer pos = ctx.typePosition;
                    adapter.ghosts = ghosts;
                    adapter.lastNewPosition = pos;
                    // A full refresh is used because the whole list is replaced rather than edited
                    // in place.
                    adapter.notifyDataSetChanged();
                }
                // The selected tab gets the collection button background and green text, and the
                // other tab loses its background and turns grey. The default branch does the
                // mirror image.
                int res = R.drawable.bg_button_collection;
                ((TextView) ctx.binding.trailingView).setBackground(ContextCompat.getDrawable(ctx, res));
                ((TextView) ctx.binding.trailingView).setTextColor(Color.parseColor("#5CE47A"));
                ctx.binding.textView.setBackground(null);
                ctx.binding.textView.setTextColor(Color.parseColor("#999E99"));
                // currentType 1 marks set B and 2 marks set A.
                ctx.currentType = 1;
                break;
            }
            default: {
                ctx.typePosition = -1;
                GhostAdapter adapter = ctx.ghostAdapter;
                if (adapter != null) {
                    ArrayList ghosts = GhostRepository2.getGhostsSetA(ctx);
                    Integer pos = ctx.typePosition;
                    adapter.ghosts = ghosts;
                    adapter.lastNewPosition = pos;
                    adapter.notifyDataSetChanged();
                }
                int res = R.drawable.bg_button_collection;
                ctx.binding.textView.setBackground(ContextCompat.getDrawable(ctx, res));
                ctx.binding.textView.setTextColor(Color.parseColor("#5CE47A"));
                ((TextView) ctx.binding.trailingView).setBackground(null);
                ((TextView) ctx.binding.trailingView).setTextColor(Color.parseColor("#999E99"));
                ctx.currentType = 2;
                break;
            }
        }
    }
}
