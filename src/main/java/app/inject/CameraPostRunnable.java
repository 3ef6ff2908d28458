/*
 * Runs one step of the scan sequence for a ScanStepTask, chosen by step number. Step 0 shows the
 * progress percentage and hides the moving dot. Step 1 queues CameraStepRunnable step 8 to hide
 * the percentage again. Any other step ends the scan and shows the result dialog.
 */
package app.inject;

import android.view.View;
import android.view.WindowManager;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.viewmodel.MovingDotView;

import app.ui.ScanStepTask;
import dialog.ResultDialog;
import helper.ActivityHelper;

import app.ghost.util.BooleanPrefs;
public final class CameraPostRunnable implements Runnable {
    public final int step;
    public final ScanStepTask holder;
    public final CameraActivity activity;

    public CameraPostRunnable(ScanStepTask holder, CameraActivity activity, int step) {
        this.step = step;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: showPercent(); break;
            case 1: hidePercentLater(); break;
            default: showResult(); break;
        }
    }

    private void showPercent() {
        // The text is scanProgress followed by a percent sign, so 45 gives "45%". The dot is
        // invalidated only when its flag actually changes.
        activity.binding.txtPhantram.setText(((CameraActivity) holder.activity).scanProgress + "%");
        activity.binding.txtPhantram.setVisibility(View.VISIBLE);
        MovingDotView dotView = activity.binding.movingDotView;
        if (dotView.showDot) {
            dotView.showDot = false;
            dotView.invalidate();
        }
    }

    /**
     * Step 8 falls into the default branch of CameraStepRunnable, which hides the percentage and
     * shows the dot again.
     */
    private void hidePercentLater() {
        ((CameraActivity) holder.activity).runOnUiThread(new CameraStepRunnable(activity, 8));
    }

    private void showResult() {
        boolean captured = activity.signalDetected;
        boolean resultSuccess = true;
        if (captured) {
            int position = activity.ghostPosition;
            // For example, position 3 saves GHOST_4 under ghost type 1 and GHOST_14 under any
            // other type.
            int next = position + 1;
            // ghost type 1 unlocks the first set of ghosts, any other type the set starting at 12
            if (ActivityHelper.getGhostType(activity) == 1) {
                BooleanPrefs.put(activity, "GHOST_" + next, Boolean.TRUE);
            } else {
                position += 11;
                BooleanPrefs.put(activity, "GHOST_" + position, Boolean.TRUE);
            }
        }
        // The dialog reports no ghost only when both the permission-check flag and signalDetected
        // are false; either one set gives a success result.
        if (!((CameraActivity) holder.activity).isPermissionChecked && !activity.signalDetected) {
            resultSuccess = false;
        }
        activity.isAnimating = false;
        activity.binding.layoutBg.setAlpha(1.0f);
        activity.binding.layoutBg.setBackgroundResource(R.drawable.bg_activity);
        // The dialog is built only while the activity is not finishing. It is kept in resultDialog
        // and made non-cancelable so back presses cannot dismiss it.
        if (!activity.isFinishing()) {
            BannerCallbackAdapter bannerCallbackAdapter = new BannerCallbackAdapter(activity, 0);
            ResultDialog resultDialog = new ResultDialog(activity);
            resultDialog.activity = activity;
            resultDialog.ghostFound = resultSuccess;
            resultDialog.listener = bannerCallbackAdapter;
            activity.resultDialog = resultDialog;
            resultDialog.setCancelable(false);
            activity.resultDialog.show();
            // immersive sticky full screen
            activity.resultDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            // 8 = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            activity.resultDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

}
