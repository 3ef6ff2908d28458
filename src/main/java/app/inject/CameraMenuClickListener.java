/*
 * Routes taps on the camera screen's menu buttons by the type given at construction. The targets
 * are scary sounds, night mode, the ghost collection, ghost type selection, the purchase screen
 * and the store's subscription page, and any other type starts detection. Types 4 and 6 both open
 * the purchase screen, and 5 and 7 both open subscriptions. Most actions run only while the
 * activity's shouldAutoScan is set; the purchase and subscription actions skip that check. Each
 * screen change silences sound, launches through the activity's permissionLauncher and then
 * finishes the camera screen.
 */
package app.inject;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;
import com.draveren.radar.camera.prank.view.activity.ScarySoundActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

import app.ads.AdConfig;
import app.ui2.BillingManager;

import app.ghost.util.BooleanPrefs;
public final class CameraMenuClickListener implements View.OnClickListener {
    public final int type;
    public final CameraActivity activity;

    public CameraMenuClickListener(CameraActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: openScarySound(); break;
            case 1: toggleNightMode(); break;
            case 2: openGhostCollection(); break;
            case 3: openSelectGhostType(); break;
            case 4: openIap(); break;
            case 5: openSubscriptions(); break;
            case 6: openIap(); break;
            case 7: openSubscriptions(); break;
            default: startDetection(); break;
        }
    }

    private void openScarySound() {
        if (activity.shouldAutoScan) {
            // The same sequence (clear shouldPlaySound, stop audio, launch, finish) repeats for
            // the collection and ghost-type screens.
            activity.shouldPlaySound = false;
            activity.stopAudioInBackground();
            activity.permissionLauncher.launch(new Intent(activity, ScarySoundActivity.class));
            activity.finish();
        }
    }

    private void toggleNightMode() {
        if (activity.shouldAutoScan) {
            // The compound assignment flips nightMode and stores the new value under NIGHT_MODE.
            // For example, false becomes true, is saved, and selects the dark icon with the
            // background layer shown.
            BooleanPrefs.put(activity, "NIGHT_MODE", activity.nightMode ^= true);
            if (activity.nightMode) {
                activity.binding.btnDark.setImageResource(R.drawable.ic_dark);
                activity.binding.layoutBg.setVisibility(View.VISIBLE);
            } else {
                activity.binding.btnDark.setImageResource(R.drawable.ic_light);
                activity.binding.layoutBg.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void openGhostCollection() {
        if (activity.shouldAutoScan) {
            // Visiting the collection writes FirstGhostCollection as false and hides the red dots
            // view, clearing that marker.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putBoolean("FirstGhostCollection", false);
            editor.apply();
            activity.binding.viewRedDots.setVisibility(View.GONE);
            activity.shouldPlaySound = false;
            activity.stopAudioInBackground();
            activity.permissionLauncher.launch(new Intent(activity, GhostCollectionActivity.class));
            activity.finish();
        }
    }

    private void openSelectGhostType() {
        if (activity.shouldAutoScan) {
            activity.shouldPlaySound = false;
            activity.stopAudioInBackground();
            activity.permissionLauncher.launch(new Intent(activity, SelectGhostTypeActivity.class));
            activity.finish();
        }
    }

    private void openIap() {
        activity.startActivity(new Intent(activity, IapActivity.class).putExtra("screenCollection", 2));
    }

    private void openSubscriptions() {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/account/subscriptions?&package=com.draveren.radar.camera.prank")));
            // The app-open ad is turned off for the camera screen only after the browser intent
            // starts. If no activity can handle the intent, the toast shows instead and this call
            // is skipped.
            AdConfig.getInstance().disableAppOpenOn(CameraActivity.class);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Can't open the browser", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void startDetection() {
        if (activity.shouldAutoScan) {
            // Before any branch, the background is reset to the camera colour at 0.1 alpha, so
            // every path below starts from the same dim overlay.
            activity.binding.layoutBg.setBackground(null);
            activity.binding.layoutBg.setBackgroundColor(activity.getColor(R.color.bg_camera));
            activity.binding.layoutBg1.setBackgroundColor(activity.getColor(R.color.bg_camera));
            activity.binding.layoutBg.setAlpha(0.1F);
            activity.binding.layoutBg1.setAlpha(0.1F);
            // Order matters: missing camera permission shows the dialog first, then a first launch
            // diverts to ghost type selection, and only after both does the scan UI start.
            if (!activity.hasCameraPermission()) {
                activity.showPermissionDialog();
            } else if (SplashActivity.firstLaunch) {
                activity.startActivity(new Intent(activity, SelectGhostTypeActivity.class));
                activity.finish();
            } else if (!activity.hasResumed) {
                activity.fadeOutOverlay();
                activity.binding.btnPlay.setVisibility(View.INVISIBLE);
                activity.binding.rlRadian.setVisibility(View.VISIBLE);
                activity.binding.animationRadarView.playAnimation();
                activity.binding.animSpread.playAnimation();
                activity.binding.tvTaptostart.setVisibility(View.INVISIBLE);
                activity.binding.txtCamera.setVisibility(View.VISIBLE);
                activity.binding.animationSoundView.setVisibility(View.VISIBLE);
            } else {
                activity.startScan();
                activity.binding.btnPlay.setVisibility(View.INVISIBLE);
                activity.binding.rlRadian.setVisibility(View.VISIBLE);
                activity.binding.animationRadarView.playAnimation();
                activity.binding.animSpread.playAnimation();
                activity.binding.tvTaptostart.setVisibility(View.INVISIBLE);
                activity.binding.txtCamera.setVisibility(View.INVISIBLE);
                activity.binding.animationSoundView.setVisibility(View.VISIBLE);
            }
        }
    }
}
