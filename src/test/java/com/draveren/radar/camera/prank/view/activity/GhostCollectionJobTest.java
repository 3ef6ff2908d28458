/*
 * Checks the collection grid with ghost type 1 and only GHOST_3 stored as caught. startCollection
 * builds the activity as visible and idles the looper. item forces a measure and layout of the
 * RecyclerView at a fixed 1080 by 4000 size, so that view holders exist and can be clicked. ids
 * pulls the ghost ids out of the adapter list so whole sets can be compared as strings. The tests
 * switch tabs, open a caught ghost's detail and walk through both buttons of the locked ghost
 * dialog.
 */
package com.draveren.radar.camera.prank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.model.Ghost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import helper.ActivityHelper;

import app.ghost.util.BooleanPrefs;
/**
 * The ghost collection: the two tabs show the no-harm set (ids 1-10) and the horror set
 * (ids 11-20); a caught ghost opens its detail, a locked one its dialog (go scan or unlock).
 */
@RunWith(RobolectricTestRunner.class)
public class GhostCollectionJobTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // ShadowMediaPlayer needs media info for each data source, so every sound is given a 200
        // ms clip.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ActivityHelper.setGhostType(1, app);
        // With GHOST_3 caught, index 2 is the caught item and indices 0 and 1 stay locked.
        BooleanPrefs.put(app, "GHOST_3", Boolean.TRUE);
    }

    private GhostCollectionActivity startCollection() {
        // visible() attaches the window, so the grid can be laid out and its items clicked.
        GhostCollectionActivity collection = Robolectric.buildActivity(GhostCollectionActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return collection;
    }

    private View item(GhostCollectionActivity collection, int adapterPosition) {
        RecyclerView grid = (RecyclerView) collection.binding.contentView;
        // No holders are bound without an explicit measure and layout; a position that is not laid
        // out gives a null holder, which the assertNotNull catches.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static int[] ids(List ghosts) {
        int[] ids = new int[ghosts.size()];
        for (int i = 0; i < ids.length; i++) {
            // The list is raw, so each element is cast to Ghost before its id is read.
            ids[i] = ((Ghost) ghosts.get(i)).getId();
        }
        return ids;
    }

    @Test
    public void tabsShowTheTwoSets() {
        GhostCollectionActivity collection = startCollection();
        assertEquals(1, collection.currentType);
        // The ten ghosts give 11 items, so the adapter reports one more item than its ghost list
        // holds.
        assertEquals(11, collection.ghostAdapter.getItemCount());
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]", java.util.Arrays.toString(ids(collection.ghostAdapter.ghosts)));

        ((TextView) collection.binding.textView).performClick();
        // Clicking textView switches to type 2, the horror ids 11..20, and clicking trailingView
        // switches back to type 1.
        assertEquals(2, collection.currentType);
        assertEquals("[11, 12, 13, 14, 15, 16, 17, 18, 19, 20]", java.util.Arrays.toString(ids(collection.ghostAdapter.ghosts)));

        ((TextView) collection.binding.trailingView).performClick();
        assertEquals(1, collection.currentType);
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]", java.util.Arrays.toString(ids(collection.ghostAdapter.ghosts)));
    }

    @Test
    public void caughtGhostOpensItsDetail() {
        GhostCollectionActivity collection = startCollection();
        assertTrue(((Ghost) collection.ghostAdapter.ghosts.get(2)).isCaught());

        item(collection, 2).performClick();

        Intent detail = shadowOf(collection).getNextStartedActivity();
        assertEquals(GhostActivity.class.getName(), detail.getComponent().getClassName());
        // POSITION carries the list index 2, idGhost the ghost's id 3, and iGhost the set type 1.
        assertEquals(2, detail.getIntExtra("POSITION", -1));
        assertEquals(3, detail.getIntExtra("idGhost", -1));
        assertEquals(1, detail.getIntExtra("iGhost", -1));
        assertTrue(detail.getBooleanExtra("GHOST_COLLECTION", false));

        GhostActivity ghostScreen = Robolectric.buildActivity(GhostActivity.class, detail).setup().get();
        assertEquals(3, ghostScreen.ghostId);
        assertEquals(app.getString(R.string.name_ghost_3), ghostScreen.binding.nameText.getText().toString());
    }

    @Test
    public void lockedGhostOpensItsDialogWhichGoesScanningOrToThePaywall() {
        GhostCollectionActivity collection = startCollection();
        assertFalse(((Ghost) collection.ghostAdapter.ghosts.get(0)).isCaught());

        item(collection, 0).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.name_ghost_1), ((TextView) dialog.findViewById(R.id.tv_locked_name)).getText().toString());
        // A locked ghost only shows its dialog and starts no activity.
        assertTrue(shadowOf(collection).getNextStartedActivity() == null);

        dialog.findViewById(R.id.btn_go_scan).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(CameraActivity.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
        assertTrue(collection.isFinishing());

        // A second collection is built because the first one is finishing after go scan.
        GhostCollectionActivity again = startCollection();
        item(again, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_unlock).performClick();
        Intent paywall = shadowOf(again).getNextStartedActivity();
        assertEquals(IapActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(1, paywall.getIntExtra("screenCollection", -1));
    }
}
