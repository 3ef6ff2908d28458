/*
 * Shows a live CameraX preview behind radar animations, decides at random on each scan whether a
 * signal is picked up, and hands a detected result to GhostActivity. onCreate builds the view
 * binding by hand, registers a Wi-Fi and connectivity receiver, picks the sound list from the
 * ghost type and bought state, and gives its buttons small listener objects that are constructed
 * with this activity. Camera binding goes through the ProcessCameraProvider future, and
 * startCamera rebinds the preview for the lens chosen by useBackCamera. Shared GhostRepository2
 * state (ghostDetected, boughtLiveData and the bought flag) links this screen to the rest of the
 * app. The lifecycle callbacks reset the scan UI on pause, refresh the bought-dependent buttons on
 * resume, load ads on start and release the receiver, camera and dialogs on destroy.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import helper.ActivityHelper;

import com.airbnb.lottie.LottieAnimationView;
import app.click.ScreenClickListener;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.viewmodel.MovingDotView;
import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;

import app.camera.ScanStartListener;
import config.RemoteConfig;

import adview.AdManager;
import app.ads.AdCleaner;
import app.ads.AdConfig;
import app.camera.BoughtStateObserver;
import app.camera.CallbackHub;
import app.ghost.util.GhostRepository2;
import app.inject.CameraClickListener;
import app.inject.CameraMenuClickListener;
import app.inject.CameraStepRunnable;
import app.inject.InjectableComponentActivity;
import app.inject.NoInternetDialog;
import app.inject.SettingsDialogListener;
import app.ui.ScanStepTask;
import app.ui.ReceiverDispatcher;

import databinding.ActivityCameraBinding;

import dialog.ResultDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;

import app.camera.CameraBindTask;
import app.ghost.util.BooleanPrefs;
public class CameraActivity extends InjectableComponentActivity {
    public static final int NO_FLAGS = 0;
    public ActivityCameraBinding binding;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ProcessCameraProvider cameraProvider;
    public boolean isScanning = false;
    public boolean useBackCamera = true;
    public boolean nightMode = true;
    public boolean signalDetected = false;
    public boolean isPermissionChecked = false;
    /**
     * Holds -120 when no signal is picked up; startScan sets it to 20, 30 or 40 when one is.
     */
    public int signalStrength = -120;
    /**
     * Sent as the POSITION extra to GhostActivity by openGhostResult; nothing in this class
     * changes it from 0.
     */
    public int ghostPosition = 0;
    public boolean isResumed = true;
    /**
     * Stays false until the first onResume. onResume uses it to skip the background restore on
     * that first resume, and onCreate reads it when the ScanningGhost extra is set.
     */
    public boolean hasResumed = false;
    public boolean isAnimating = false;
    public boolean isFlashOn = false;
    /**
     * A final field, so the instance that onCreate registers is the same one that onDestroy
     * unregisters.
     */
    public final ReceiverDispatcher wifiReceiver = new ReceiverDispatcher(this, 6);
    public Handler handler;
    public Random random;
    public MediaPlayer mediaPlayer;
    /**
     * Reloaded from GhostRepository2.getGhostsByCheck in onCreate and on every startScan; an empty
     * list means the scan can never detect a signal.
     */
    public ArrayList detectedGhosts;
    /**
     * A single reused instance, so removeCallbacks in startScan and onPause can find and cancel
     * the pending post.
     */
    public final ScanStepTask scanTimeoutTask = new ScanStepTask(this, 26);
    /**
     * Registered in a field initializer, which runs during construction and so before the activity
     * is started, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher = (ActivityResultLauncher<Intent>) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHub(this, 26));
    public WeakReference<CameraActivity> activityRef;
    public int scanRound;
    public int scanStep;
    public int scanProgress;
    public ArrayList soundList;
    public NoInternetDialog noInternetDialog;
    public boolean dialogShown = false;
    public boolean shouldPlaySound;
    public ResultDialog resultDialog;
    public boolean shouldAutoScan = true;
    public boolean needsPermissionRecheck = false;
    public Camera camera;

    public CameraActivity() {
        super(0);
    }

    /**
     * Acts only when GhostRepository2.ghostDetected is true, and clears the flag first so a second
     * call does nothing. It resets the flash icon and signalDetected, opens GhostActivity with the
     * ghost position and an isCamera marker, dismisses the result dialog and finishes this
     * activity.
     */
    public static void openGhostResult(CameraActivity activity) {
        if (GhostRepository2.ghostDetected) {
            GhostRepository2.ghostDetected = false;
            activity.binding.btnFlash.setImageResource(R.drawable.ic_flash_off);
            activity.signalDetected = false;
            Intent intent = new Intent(activity, GhostActivity.class);
            intent.putExtra("POSITION", activity.ghostPosition);
            intent.putExtra("isCamera", true);
            activity.startActivityForResult(intent, AdManager.GHOST_REQUEST_CODE);
            activity.resultDialog.dismiss();
            activity.finish();
        }
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Picks a whole number in [min, max] and multiplies it by ten. Example: randomSignal(2, 4)
     * draws nextInt(3), which is 0..2, adds 2 to get 2..4, and returns 20, 30 or 40. max must not
     * be below min, because nextInt throws for a bound of zero or less, and random must already
     * have been created in onCreate.
     */
    public final int randomSignal(int min, int max) {
        return (this.random.nextInt((max - min) + 1) + min) * 10;
    }

    /**
     * Starts CameraStepRunnable with selector 1 on a fresh thread instead of the caller's thread;
     * a failure to start the thread is ignored.
     */
    public final void stopAudioInBackground() {
        try {
            new Thread(new CameraStepRunnable(this, 1)).start();
        } catch (Exception unused) {
        }

    }

    /**
     * Runs one scan round. It rearms the 2 second scanTimeoutTask, reloads detectedGhosts, rolls
     * for a signal, hides the percentage text and replays both radar animations.
     */
    public final void startScan() {
        boolean detected = false;
        this.signalDetected = false;
        // Removing before posting keeps only one timeout pending, so repeated calls restart the
        // 2000 ms delay instead of stacking posts.
        this.handler.removeCallbacks(this.scanTimeoutTask);
        this.handler.postDelayed(this.scanTimeoutTask, 2000L);
        this.detectedGhosts = GhostRepository2.getGhostsByCheck(this, false);
        if (!this.detectedGhosts.isEmpty()) {
            // roughly a 70% chance that a signal is picked up
            if (randomSignal(1, 10) / 10 <= 7) {
                detected = true;
            }
            this.signalDetected = detected;
            if (detected) {
                // While a signal is detected the strength is 20, 30 or 40; -120 is the no-signal
                // value used in both other branches.
                this.signalStrength = randomSignal(2, 4);
            } else {
                this.signalStrength = -120;
            }
        } else {
            this.signalDetected = false;
            this.signalStrength = -120;
        }
        this.binding.txtPhantram.setVisibility(4);
        this.binding.animationRadarView.playAnimation();
        this.binding.animSpread.playAnimation();
    }

    /**
     * Switches to the camera look only when the camera permission is held. The patterned
     * background is removed, both overlay layers get the bg_camera colour at 10% opacity, and the
     * type picker and collection button become visible.
     */
    public final void showCameraViews() {
        if (hasCameraPermission()) {
            this.binding.layoutBg.setBackground(null);
            this.binding.layoutBg.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
            this.binding.layoutBg1.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
            this.binding.layoutBg.setAlpha(0.1f);
            this.binding.layoutBg1.setAlpha(0.1f);
            this.binding.btnChooseType.setVisibility(0);
            this.binding.layoutBtnGhostCollection.setVisibility(0);
        }
    }

    /**
     * Builds the permission dialog by hand with the same labelled-block pattern as onCreate. Each
     * lookup stores its id first, so a break reaches the throw with the name of the first missing
     * view.
     */
    public final void showPermissionDialog() {
        Dialog dialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.layout_camera_permission, null, false);
        int id;
        missingId:
        {
            id = R.id.btnAllowPermission;
            TextView btnAllowPermission = (TextView) ViewBindings.findChildViewById(view, R.id.btnAllowPermission);
            if (btnAllowPermission == null) {
                break missingId;
            }
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.icCam;
            // icCam, imageView and tv1 are only checked for presence; their references are not
            // kept.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.icCam) == null) {
                break missingId;
            }
            id = R.id.imageView;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.imageView) == null) {
                break missingId;
            }
            id = R.id.tv1;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv1) == null) {
                break missingId;
            }
            dialog.setContentView((LinearLayout) view);
            // The allow button gets CameraClickListener with this dialog and selector 2, and the
            // close button gets ScreenClickListener with selector 5.
            btnAllowPermission.setOnClickListener(new CameraClickListener(this, dialog, 2));
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // -1 is MATCH_PARENT, so the dialog spans the full screen width.
                attributes.width = -1;
                window.setAttributes(attributes);
            }
            btnClose.setOnClickListener(new ScreenClickListener(dialog, 5));
            // The window background is made transparent, so only the inflated layout's own
            // background shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * cameraProvider must already be non-null, because unbindAll is called on it first. Unbinding
     * drops the previous use cases, so the new lens selection does not clash with the old binding.
     */
    public final void startCamera() {

        this.cameraProvider.unbindAll();

        Preview preview = new Preview.Builder().build();

        CameraSelector.Builder builder = new CameraSelector.Builder();
        builder.requireLensFacing(this.useBackCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT);
        CameraSelector cameraSelector = builder.build();

        // The preview is connected to the PreviewView surface before binding. Then a fresh
        // provider future is requested, and CameraBindTask receives the selector and preview on
        // the main executor, where CameraX expects lifecycle binding to run.
        preview.setSurfaceProvider(this.binding.cameraPreviewView.getSurfaceProvider());
        this.cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        this.cameraProviderFuture.addListener(new CameraBindTask(this, cameraSelector, preview, 12), ContextCompat.getMainExecutor(this));
    }

    /**
     * Returns at once while isAnimating is set, so overlapping calls start only one fade.
     */
    public final void fadeOutOverlay() {
        if (this.isAnimating) {
            return;
        }
        this.isAnimating = true;
        // Pushes false to boughtLiveData, which onCreate observes through BoughtStateObserver,
        // before the fade begins.
        GhostRepository2.boughtLiveData.setValue(Boolean.FALSE);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.txtCamera, "alpha", 1.0f, 0.0f);
        // txtCamera fades from fully opaque to transparent over 5 seconds; ScanStartListener
        // receives the animator and this activity for its callbacks.
        ofFloat.setDuration(5000L);
        ofFloat.addListener(new ScanStartListener(1, this, ofFloat));
        ofFloat.start();
    }


    @Override
    public final void onBackPressed() {
        // After the default back handling, the background step from stopAudioInBackground runs,
        // and finishAffinity closes this activity together with those below it in the same task.
        super.onBackPressed();
        stopAudioInBackground();
        finishAffinity();
    }

    /**
     * Builds the screen in a fixed order: view binding, receiver, launch-extra handling, button
     * listeners, camera selector, handler and random, sound list, camera provider, night mode, and
     * last the bought-state observer.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies a fixed system UI flag value, which onWindowFocusChanged re-applies on every
        // focus change.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View view = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        int id;
        missingId:
        {
            // Each lookup sets id before its check, so any break skips the rest of the block and
            // reaches the throw that names the first missing view. anim_play, layout_banner,
            // layout_camera and rl_control are only checked and are not passed to the binding.
            id = R.id.anim_play;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.anim_play) == null) {
                break missingId;
            }
            id = R.id.anim_spread;
            LottieAnimationView animSpread = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.anim_spread);
            if (animSpread == null) {
                break missingId;
            }
            id = R.id.animation_ghost;
            LottieAnimationView animationGhost = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_ghost);
            if (animationGhost == null) {
                break missingId;
            }
            id = R.id.animation_radar_view;
            LottieAnimationView animationRadarView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_radar_view);
            if (animationRadarView == null) {
                break missingId;
            }
            id = R.id.animation_sound_view;
            ImageView animationSoundView = (ImageView) ViewBindings.findChildViewById(view, R.id.animation_sound_view);
            if (animationSoundView == null) {
                break missingId;
            }
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.banner;
            FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(view, R.id.banner);
            if (banner == null) {
                break missingId;
            }
            id = R.id.banner_line;
            FrameLayout bannerLine = (FrameLayout) ViewBindings.findChildViewById(view, R.id.banner_line);
            if (bannerLine == null) {
                break missingId;
            }
            id = R.id.btn_bought;
            AppCompatImageView btnBought = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_bought);
            if (btnBought == null) {
                break missingId;
            }
            id = R.id.btn_bought_out;
            AppCompatImageView btnBoughtOut = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_bought_out);
            if (btnBoughtOut == null) {
                break missingId;
            }
            id = R.id.btn_choose_type;
            LinearLayout btnChooseType = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_choose_type);
            if (btnChooseType == null) {
                break missingId;
            }
            id = R.id.btn_dark;
            AppCompatImageView btnDark = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_dark);
            if (btnDark == null) {
                break missingId;
            }
            id = R.id.btn_flash;
            AppCompatImageView btnFlash = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_flash);
            if (btnFlash == null) {
                break missingId;
            }
            id = R.id.btn_not_bought;
            LottieAnimationView btnNotBought = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.btn_not_bought);
            if (btnNotBought == null) {
                break missingId;
            }
            id = R.id.btn_not_bought_out;
            LottieAnimationView btnNotBoughtOut = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.btn_not_bought_out);
            if (btnNotBoughtOut == null) {
                break missingId;
            }
            id = R.id.btn_play;
            RelativeLayout btnPlay = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_play);
            if (btnPlay == null) {
                break missingId;
            }
            id = R.id.btn_switch_camera;
            AppCompatImageView btnSwitchCamera = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_switch_camera);
            if (btnSwitchCamera == null) {
                break missingId;
            }
            id = R.id.camera_preview_view;
            PreviewView cameraPreviewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.camera_preview_view);
            if (cameraPreviewView == null) {
                break missingId;
            }
            id = R.id.layout_banner;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_banner) == null) {
                break missingId;
            }
            id = R.id.layout_bg;
            FrameLayout layoutBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_bg);
            if (layoutBg == null) {
                break missingId;
            }
            id = R.id.layout_bg1;
            FrameLayout layoutBg1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_bg1);
            if (layoutBg1 == null) {
                break missingId;
            }
            id = R.id.layout_btn_ghost_collection;
            LinearLayout layoutBtnGhostCollection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_btn_ghost_collection);
            if (layoutBtnGhostCollection == null) {
                break missingId;
            }
            id = R.id.layout_camera;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_camera) == null) {
                break missingId;
            }
            id = R.id.layout_preview;
            ConstraintLayout layoutPreview = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_preview);
            if (layoutPreview == null) {
                break missingId;
            }
            id = R.id.layout_scary_sound;
            AppCompatImageView layoutScarySound = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.layout_scary_sound);
            if (layoutScarySound == null) {
                break missingId;
            }
            id = R.id.ln_tools;
            LinearLayout lnTools = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ln_tools);
            if (lnTools == null) {
                break missingId;
            }
            id = R.id.moving_dot_view;
            MovingDotView movingDotView = (MovingDotView) ViewBindings.findChildViewById(view, R.id.moving_dot_view);
            if (movingDotView == null) {
                break missingId;
            }
            id = R.id.rl_bought_out;
            RelativeLayout rlBoughtOut = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bought_out);
            if (rlBoughtOut == null) {
                break missingId;
            }
            id = R.id.rl_control;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_control) == null) {
                break missingId;
            }
            id = R.id.rlRadian;
            RelativeLayout rlRadian = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlRadian);
            if (rlRadian == null) {
                break missingId;
            }
            id = R.id.tv_taptostart;
            TextView tvTaptostart = (TextView) ViewBindings.findChildViewById(view, R.id.tv_taptostart);
            if (tvTaptostart == null) {
                break missingId;
            }
            id = R.id.txt_camera;
            TextView txtCamera = (TextView) ViewBindings.findChildViewById(view, R.id.txt_camera);
            if (txtCamera == null) {
                break missingId;
            }
            id = R.id.txt_phantram;
            TextView txtPhantram = (TextView) ViewBindings.findChildViewById(view, R.id.txt_phantram);
            if (txtPhantram == null) {
                break missingId;
            }
            id = R.id.viewFrame;
            View viewFrame = ViewBindings.findChildViewById(view, R.id.viewFrame);
            if (viewFrame == null) {
                break missingId;
            }
            id = R.id.viewRedDots;
            View viewRedDots = ViewBindings.findChildViewById(view, R.id.viewRedDots);
            if (viewRedDots == null) {
                break missingId;
            }
            // The root view must be a RelativeLayout or this cast throws. The found views are
            // passed in the order the ActivityCameraBinding constructor takes them.
            RelativeLayout root = (RelativeLayout) view;
            this.binding = new ActivityCameraBinding(root, animSpread, animationGhost, animationRadarView,
                    animationSoundView, animationView, banner, bannerLine, btnBought,
                    btnBoughtOut, btnChooseType, btnDark, btnFlash, btnNotBought,
                    btnNotBoughtOut, btnPlay, btnSwitchCamera, cameraPreviewView,
                    layoutBg, layoutBg1, layoutBtnGhostCollection, layoutPreview,
                    layoutScarySound, lnTools, movingDotView, rlBoughtOut,
                    rlRadian, tvTaptostart, txtCamera, txtPhantram,
                    viewFrame, viewRedDots);
            setContentView(root);
            this.activityRef = new WeakReference<>(this);
            this.noInternetDialog = new NoInternetDialog(true, this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

            // From Android 13 (TIRAMISU) the receiver is registered with RECEIVER_NOT_EXPORTED, so
            // other apps cannot send it broadcasts; older releases use the two-argument form,
            // which has no such flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(this.wifiReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(this.wifiReceiver, intentFilter);
            }
            final String scanningGhostExtra = "ScanningGhost";
            // Runs only when the launching intent carries ScanningGhost=true and shouldAutoScan is
            // set. Without camera permission it shows the permission dialog. When hasResumed is
            // false it starts the fade and shows the radar and sound views; otherwise it calls
            // startScan and keeps txtCamera hidden.
            if (getIntent().getBooleanExtra(scanningGhostExtra, false) && this.shouldAutoScan) {
                this.binding.layoutBg.setBackground(null);
                this.binding.layoutBg.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                this.binding.layoutBg1.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                this.binding.layoutBg.setAlpha(0.1f);
                this.binding.layoutBg1.setAlpha(0.1f);
                if (!hasCameraPermission()) {
                    showPermissionDialog();
                } else if (!this.hasResumed) {
                    fadeOutOverlay();
                    this.binding.btnPlay.setVisibility(4);
                    this.binding.rlRadian.setVisibility(0);
                    this.binding.animationRadarView.playAnimation();
                    this.binding.animSpread.playAnimation();
                    this.binding.tvTaptostart.setVisibility(4);
                    this.binding.txtCamera.setVisibility(0);
                    this.binding.animationSoundView.setVisibility(0);
                } else {
                    startScan();
                    this.binding.btnPlay.setVisibility(4);
                    this.binding.rlRadian.setVisibility(0);
                    this.binding.animationRadarView.playAnimation();
                    this.binding.animSpread.playAnimation();
                    this.binding.tvTaptostart.setVisibility(4);
                    this.binding.txtCamera.setVisibility(4);
                    this.binding.animationSoundView.setVisibility(0);
                }
            }
            this.binding.layoutScarySound.setOnClickListener(new CameraMenuClickListener(this, 0));
            this.binding.btnChooseType.setOnClickListener(new CameraMenuClickListener(this, 3));
            this.binding.btnNotBought.setOnClickListener(new CameraMenuClickListener(this, 4));
            this.binding.btnBought.setOnClickListener(new CameraMenuClickListener(this, 5));
            this.binding.btnNotBoughtOut.setOnClickListener(new CameraMenuClickListener(this, 6));
            this.binding.btnBoughtOut.setOnClickListener(new CameraMenuClickListener(this, 7));

            // Runs after the ScanningGhost block and overrides the visibility that block gave
            // these two views; only the Start_scan block below turns them back on.
            this.binding.txtCamera.setVisibility(4);
            this.binding.animationSoundView.setVisibility(4);
            // Repeats the showCameraViews steps inline.
            if (hasCameraPermission()) {
                this.binding.layoutBg.setBackground(null);
                this.binding.layoutBg.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                this.binding.layoutBg1.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                this.binding.layoutBg.setAlpha(0.1f);
                this.binding.layoutBg1.setAlpha(0.1f);
                this.binding.btnChooseType.setVisibility(0);
                this.binding.layoutBtnGhostCollection.setVisibility(0);
            }

            // Start_scan also needs the permission. It applies the camera look and the auto-scan
            // layout again, including the txtCamera fade.
            if (getIntent().getBooleanExtra("Start_scan", false) && hasCameraPermission()) {
                this.binding.layoutBg.setBackground(null);
                this.binding.layoutBg.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                this.binding.layoutBg1.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                this.binding.layoutBg.setAlpha(0.1f);
                this.binding.layoutBg1.setAlpha(0.1f);
                fadeOutOverlay();
                this.binding.btnPlay.setVisibility(4);
                this.binding.rlRadian.setVisibility(0);
                this.binding.animationRadarView.playAnimation();
                this.binding.animSpread.playAnimation();
                this.binding.tvTaptostart.setVisibility(4);
                this.binding.txtCamera.setVisibility(0);
                this.binding.animationSoundView.setVisibility(0);
            }

            this.binding.btnPlay.setOnClickListener(new CameraMenuClickListener(this, 8));
            // The selector is built once, from useBackCamera as it stands at creation, and handed
            // to the switch and flash listeners; startCamera builds its own selector each time it
            // runs.
            CameraSelector.Builder cameraSelectorBuilder = new CameraSelector.Builder();
            cameraSelectorBuilder.requireLensFacing(this.useBackCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT);
            final CameraSelector cameraSelector = cameraSelectorBuilder.build();

            this.handler = new Handler();
            final String firstGhostCollectionKey = "FirstGhostCollection";
            final String nightModeKey = "NIGHT_MODE";
            this.random = new Random();
            this.detectedGhosts = GhostRepository2.getGhostsByCheck(this, false);
            // The ghost sound list depends on both ActivityHelper.getGhostType and the bought state. Each set has a
            // per-item variant used when nothing is bought.
            if (ActivityHelper.getGhostType(this) == 1) {
                if (!GhostRepository2.isBought(this)) {
                    this.soundList = GhostRepository2.getGhostsSetBPerItem(this);
                } else {
                    this.soundList = GhostRepository2.getGhostsSetB(this);
                }
            } else if (!GhostRepository2.isBought(this)) {
                this.soundList = GhostRepository2.getGhostsSetAPerItem(this);
            } else {
                this.soundList = GhostRepository2.getGhostsSetA(this);
            }
            Glide.with(this).load(com.draveren.radar.camera.prank.R.raw.sound).into(this.binding.animationSoundView);

            // The first provider future resolves into CameraStepRunnable with selector 0 on the
            // main executor.
            this.cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            this.cameraProviderFuture.addListener(new CameraStepRunnable(this, 0), ContextCompat.getMainExecutor(this));
            this.binding.btnFlash.setImageResource(com.draveren.radar.camera.prank.R.drawable.ic_flash_off);
            this.binding.btnSwitchCamera.setOnClickListener(new CameraClickListener(this, cameraSelector, 0));
            this.binding.btnFlash.setOnClickListener(new CameraClickListener(this, cameraSelector, 1));
            // NIGHT_MODE defaults to true, so with no stored value the screen starts with layoutBg
            // shown and the ic_dark icon.
            boolean isNightMode = BooleanPrefs.get(this, nightModeKey, Boolean.TRUE);
            this.nightMode = isNightMode;
            if (isNightMode) {
                this.binding.btnDark.setImageResource(com.draveren.radar.camera.prank.R.drawable.ic_dark);
                this.binding.layoutBg.setVisibility(0);
            } else {
                this.binding.btnDark.setImageResource(com.draveren.radar.camera.prank.R.drawable.ic_light);
                this.binding.layoutBg.setVisibility(4);
            }
            this.binding.btnDark.setOnClickListener(new CameraMenuClickListener(this, 1));
            // The red dot shows while FirstGhostCollection in the default SharedPreferences is
            // true or not yet stored.
            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(firstGhostCollectionKey, true)) {
                this.binding.viewRedDots.setVisibility(0);
            }
            this.binding.layoutBtnGhostCollection.setOnClickListener(new CameraMenuClickListener(this, 2));
            this.binding.movingDotView.setVisibility(4);
            // Observing with this activity as owner ties the observer to its lifecycle, so
            // LiveData stops delivering once the activity is destroyed.
            GhostRepository2.boughtLiveData.observe(this, new BoughtStateObserver(this, 1));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases what onCreate set up: the receiver, the camera use cases, cached ads through
     * AdCleaner, and any dialog that is showing. The whole body sits in one try, so an exception
     * at one step silently skips the steps after it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (this.wifiReceiver != null) {
                unregisterReceiver(this.wifiReceiver);
            }
            if (this.cameraProvider != null) {
                // Unbinding every use case lets CameraX close the camera device.
                this.cameraProvider.unbindAll();
            }
            AdCleaner.clear();
            Dialog dialog = this.noInternetDialog;
            if (dialog != null && dialog.isShowing()) {
                this.noInternetDialog.dismiss();
            }
            Dialog dialog2 = this.resultDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                this.resultDialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns the screen to its tap-to-start state and cancels pending handler work. All of it
     * sits in one try, so a failure part way through silently skips the rest.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            this.isResumed = false;
            this.binding.btnPlay.setVisibility(0);
            this.binding.tvTaptostart.setVisibility(0);
            this.binding.txtPhantram.setVisibility(4);
            this.binding.rlRadian.setVisibility(4);
            this.binding.animationSoundView.setVisibility(4);
            stopAudioInBackground();
            if (this.resultDialog != null) {
                MutableLiveData boughtLiveData = GhostRepository2.boughtLiveData;
                getWindow().getDecorView().setSystemUiVisibility(4098);
            }
            // Passing null removes every callback and message posted to this handler, and that
            // already includes scanTimeoutTask.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.removeCallbacks(this.scanTimeoutTask);
        } catch (Exception unused) {
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; any other code gets only the default handling above.
        if (requestCode == 100) {
            boolean granted = grantResults.length > 0;
            // Any entry that is not granted counts as a denial. An empty grantResults array (a cancelled
            // request) grants nothing either.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                showCameraViews();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(com.draveren.radar.camera.prank.R.string.permission));
                builder.setMessage(getString(com.draveren.radar.camera.prank.R.string.message_dialog_permission_camera));
                // Only a positive button is set, and it hands off to SettingsDialogListener with
                // selector 0.
                builder.setPositiveButton(getString(com.draveren.radar.camera.prank.R.string.go_to_setting), new SettingsDialogListener(this, this, 0));
                builder.show();
            }
        }
    }

    /**
     * Refreshes state that may have changed while the screen was away: the bought-dependent
     * buttons and banner, the camera background, and which toolbar fits the current permission.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.getInstance().logScreen(CameraActivity.class);

        if (this.needsPermissionRecheck) {
            showCameraViews();
        }

        // When bought, the bought buttons show and both banner containers are removed from layout.
        // Otherwise the not-bought buttons show and banner visibility is left to onStart.
        if (GhostRepository2.isBought(this)) {
            this.binding.btnBought.setVisibility(0);
            this.binding.btnBoughtOut.setVisibility(0);
            this.binding.btnNotBought.setVisibility(4);
            this.binding.btnNotBoughtOut.setVisibility(4);
            this.binding.banner.setVisibility(View.GONE);
            this.binding.bannerLine.setVisibility(View.GONE);

        } else {
            this.binding.btnBought.setVisibility(4);
            this.binding.btnBoughtOut.setVisibility(4);
            this.binding.btnNotBought.setVisibility(0);
            this.binding.btnNotBoughtOut.setVisibility(0);

        }
        this.isPermissionChecked = false;
        // The first resume after creation only records that it happened. From the second resume
        // on, with permission, the dim bg_camera background and flash-off icon are restored unless
        // a result dialog is showing.
        if (!this.hasResumed) {
            this.hasResumed = true;
        } else if (hasCameraPermission()) {
            if (this.resultDialog != null) {
                if (!this.resultDialog.isShowing()) {
                    this.binding.layoutBg.setAlpha(0.1f);
                    this.binding.layoutBg.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                    this.binding.btnFlash.setImageResource(com.draveren.radar.camera.prank.R.drawable.ic_flash_off);
                }
            } else {
                this.binding.layoutBg.setAlpha(0.1f);
                this.binding.layoutBg.setBackgroundColor(getColor(com.draveren.radar.camera.prank.R.color.bg_camera));
                this.binding.btnFlash.setImageResource(com.draveren.radar.camera.prank.R.drawable.ic_flash_off);
            }
        }
        // Without permission the tools row is hidden and rlBoughtOut is shown; with it,
        // rlBoughtOut is removed from layout (GONE) and the tools row shows.
        if (!hasCameraPermission()) {
            this.binding.lnTools.setVisibility(4);
            this.binding.rlBoughtOut.setVisibility(0);
        } else {
            this.binding.lnTools.setVisibility(0);
            this.binding.rlBoughtOut.setVisibility(8);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Ads load only when nothing is bought. The mode string RemoteConfig.homeAd chooses a banner ("1") or a
        // native ad ("2"), and any other value hides both ad containers.
        if (!GhostRepository2.isBought(this)) {
            if (RemoteConfig.homeAd.equalsIgnoreCase("1")) {
                AdManager.showBanner(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", binding.banner, binding.bannerLine);
            } else if (RemoteConfig.homeAd.equalsIgnoreCase("2")) {
                AdManager.showNativeAd(this, binding.banner, AdManager.nativeHolderQuinary, 2, R.layout.ad_template_home_banner);
            } else {
                binding.banner.setVisibility(View.GONE);
                binding.bannerLine.setVisibility(View.GONE);
            }


        } else {
            // When bought, no ad is requested and both containers are removed from layout.
            binding.banner.setVisibility(View.GONE);
            binding.bannerLine.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // viewFrame is removed from layout on every stop, and nothing in this class shows it
        // again.
        binding.viewFrame.setVisibility(View.GONE);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Puts the flag value from onCreate back in force after any focus change, such as one
        // caused by a dialog opening or closing.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }


}
