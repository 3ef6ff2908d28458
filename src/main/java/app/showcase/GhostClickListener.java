/*
 * Opens the detail screen for a caught ghost when its row is tapped. The adapter's host target
 * must be a GhostCollectionActivity. It starts GhostActivity for a result with the ghost's list
 * index, its id and the activity's current type, so the result comes back to that collection
 * activity.
 */
package app.showcase;

import android.content.Intent;
import android.view.View;

import com.draveren.radar.camera.prank.model.Ghost;
import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

import adview.AdManager;
import app.host.ActivityHost;

public final class GhostClickListener implements View.OnClickListener {
    public final GhostAdapter adapter;
    public final int position;
    public final Ghost ghost;

    public GhostClickListener(GhostAdapter ghostAdapter, int position, Ghost ghost) {
        this.adapter = ghostAdapter;
        this.position = position;
        this.ghost = ghost;
    }

    @Override
    public final void onClick(View view) {
        int id = this.ghost.getId();
        ActivityHost host = this.adapter.host;
        host.getClass();
        Intent intent = new Intent(((GhostCollectionActivity) host.target) , (Class<?>) GhostActivity.class);
        // POSITION carries the list index after the ad shift, not the adapter position.
        intent.putExtra("POSITION", this.position);
        intent.putExtra("GHOST_COLLECTION", true);
        intent.putExtra("iGhost", ((GhostCollectionActivity) host.target).currentType);
        intent.putExtra("idGhost", id);
        int requestCode = AdManager.GHOST_REQUEST_CODE;
        ((GhostCollectionActivity) host.target).startActivityForResult(intent, requestCode);
    }
}
