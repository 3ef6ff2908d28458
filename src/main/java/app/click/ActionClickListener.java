/*
 * Builds and shows a new dialog on every tap. The host activity comes from the adapter's
 * ActivityHost, and the picture and name come from the Ghost bound to this listener. Each of the
 * two buttons gets a CollectionDialogListener that holds both the activity and this dialog
 * instance.
 */
package app.click;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Ghost;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

import app.inject.CollectionDialogListener;
import app.showcase.GhostAdapter;

/**
 * A tap on a ghost not caught yet in the collection grid (kind 3): a dialog with the ghost's locked
 * picture, whose buttons go scanning (CollectionDialogListener 0) or to the purchase screen (1).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final GhostAdapter adapter;
    public final Ghost ghost;

    public ActionClickListener(int kind, GhostAdapter adapter, Ghost ghost) {
        this.kind = kind;
        this.adapter = adapter;
        this.ghost = ghost;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's host must wrap a GhostCollectionActivity, or this cast throws.
        GhostCollectionActivity activity = (GhostCollectionActivity) this.adapter.host.target;
        Dialog dialog = new Dialog(activity);
        // This call must come before setContentView, because requesting a window feature after
        // content has been added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ghost_locked);
        ((ImageView) dialog.findViewById(R.id.img_locked_ghost)).setImageResource(this.ghost.getLockedPictureId());
        ((TextView) dialog.findViewById(R.id.tv_locked_name)).setText(this.ghost.getName());
        dialog.findViewById(R.id.btn_go_scan).setOnClickListener(new CollectionDialogListener(activity, dialog, 0));
        dialog.findViewById(R.id.btn_unlock).setOnClickListener(new CollectionDialogListener(activity, dialog, 1));
        // getWindow() is nullable, hence the guard. With the window background transparent, only
        // the layout's own drawing is visible around the content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }
}
