/*
 * Shows the outcome of one camera scan in a dialog whose title, message and single button depend
 * on ghostFound. The caller must set ghostFound and listener after construction and before show,
 * because onCreate reads them only once. With a found ghost the click goes to listener. Otherwise
 * closeResult dismisses the dialog and uses the CameraActivity binding to put the camera views
 * back into their waiting state.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;

import app.inject.BannerCallbackAdapter;

/**
 * The end of a camera scan. With ghostFound its button hands on to listener, which opens the caught
 * ghost; without, the button closes the dialog and the camera screen waits for the next scan.
 */
public final class ResultDialog extends Dialog {
    public CameraActivity activity;
    public boolean ghostFound;
    public BannerCallbackAdapter listener;

    public ResultDialog(CameraActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature has to be requested before setContentView, since Android refuses
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_result);
        if (getWindow() != null) {
            // A transparent window background lets only the drawing of dialog_result show, without
            // the default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView title = findViewById(R.id.tv_result_title);
        TextView message = findViewById(R.id.tv_result_message);
        TextView button = findViewById(R.id.btn_result);
        if (this.ghostFound) {
            title.setText(R.string.result_ghost_found);
            message.setText(R.string.result_ghost_found_message);
            button.setText(R.string.result_see_ghost);
            // The dialog is not dismissed here; closing it is left to listener.
            button.setOnClickListener(this.listener);
        } else {
            title.setText(R.string.result_no_ghost);
            message.setText(R.string.result_no_ghost_message);
            button.setText(R.string.result_scan_again);
            button.setOnClickListener(v -> closeResult());
        }
    }

    private void closeResult() {
        dismiss();
        // Back to the idle camera screen, as onPause leaves it.
        this.activity.binding.btnPlay.setVisibility(View.VISIBLE);
        this.activity.binding.tvTaptostart.setVisibility(View.VISIBLE);
        this.activity.binding.txtPhantram.setVisibility(View.INVISIBLE);
        this.activity.binding.rlRadian.setVisibility(View.INVISIBLE);
        this.activity.binding.animationSoundView.setVisibility(View.INVISIBLE);
        this.activity.stopAudioInBackground();
    }
}
