/*
 * Handles the two buttons of a dialog shown over the ghost collection screen. Type 0 goes to the
 * camera screen. Any other type goes to the purchase screen with a "screenCollection" extra of 1.
 * Both close the dialog before starting the next screen, then finish the collection activity so
 * back does not return to it.
 */
package app.inject;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

public final class CollectionDialogListener implements View.OnClickListener {

    public final int type;
    public final GhostCollectionActivity activity;
    public final Dialog dialog;

    public CollectionDialogListener(GhostCollectionActivity activity, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GhostCollectionActivity ctx = this.activity;
        Dialog dlg = this.dialog;
        switch (type) {
            case 0: {
                int val = GhostCollectionActivity.REQUEST_NONE;
                ctx.getClass();
                // The dialog is dismissed before the activity finishes, so it does not outlive the
                // window it is attached to.
                dlg.dismiss();
                ctx.startActivity(new Intent(ctx, CameraActivity.class));
                ctx.finish();
                break;
            }
            default: {
                int val = GhostCollectionActivity.REQUEST_NONE;
                ctx.getClass();
                dlg.dismiss();
                ctx.startActivity(new Intent(ctx, IapActivity.class).putExtra("screenCollection", 1));
                ctx.finish();
                break;
            }
        }
    }
}
