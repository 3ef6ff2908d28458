/*
 * Walks the user through granting the CAMERA permission and switches the screen to its granted
 * state once the permission is held. requestCameraPermission checks the permission and requests it
 * with code 100 only when asked to, and onRequestPermissionsResult handles that code. onResume
 * rechecks without prompting, so a grant made elsewhere is picked up. showPermissionGranted sets
 * the status text, locks the switch on, hides the click gif and relabels the continue button. A
 * Wi-Fi and connectivity receiver is registered in onCreate and unregistered in onDestroy, and
 * system back leads to SelectGhostTypeActivity.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdConfig;
import app.binding.PermissionBinding;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.ghost.util.GhostRepository2;
import app.inject.CheckedChangeListener;
import app.inject.InjectableComponentActivity;
import app.inject.NoInternetDialog;
import app.inject.PermissionClickListener;
import app.inject.SettingsDialogListener;
import app.ui.ReceiverDispatcher;

import com.draveren.radar.camera.prank.R;

public class PermissionActivity extends InjectableComponentActivity {

    public static final int REQUEST_NONE;

    static {
        REQUEST_NONE = 0;
    }

    public PermissionBinding binding;
    /**
     * Set only in requestCameraPermission and only to true, so once set it stays true for this
     * instance.
     */
    public boolean cameraGranted = false;

    public PermissionActivity() {
        super(6);
    }

    /**
     * With request false this is only a check: it never prompts, and a missing permission leaves
     * cameraGranted unchanged.
     */
    public final void requestCameraPermission(boolean request) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (request) {
                // Code 100 must match the check in onRequestPermissionsResult, which ignores every
                // other code.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            }
        } else {
            cameraGranted = true;
        }
    }

    public final void showPermissionGranted() {
        binding.statusText.setTextColor(Color.parseColor("#1FCC4F"));
        binding.statusText.setText(getString(R.string.txt_allowed));
        // The switch is disabled before it is checked, so the user cannot turn the granted state
        // off from the UI.
        binding.permissionSwitch.setEnabled(false);
        binding.permissionSwitch.setChecked(true);
        binding.clickGif.setVisibility(View.GONE);
        binding.continueButton.setText(getString(R.string.lets_start_scan));
    }

    public NoInternetDialog noInternetDialog;
    public boolean dialogShown = false;
    public final ReceiverDispatcher connectivityReceiver = new ReceiverDispatcher(this, 11);

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onBackPressed() {

        // After the default back handling, SelectGhostTypeActivity is started and this activity is
        // finished.
        super.onBackPressed();
        startActivity(new Intent(this, SelectGhostTypeActivity.class));
        finish();

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View view = getLayoutInflater().inflate(R.layout.activity_permission, null, false);

        // Look up each required view; a missing one fails with its resource name
        int missingId = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.layout_allow;
            RelativeLayout layoutAllow = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_allow);
            if (layoutAllow != null) {
                missingId = R.id.permission_btn_continue;
                Button btnContinue = (Button) ViewBindings.findChildViewById(view, R.id.permission_btn_continue);
                if (btnContinue != null) {
                    missingId = R.id.permission_gif_click;
                    ImageView gifClick = (ImageView) ViewBindings.findChildViewById(view, R.id.permission_gif_click);
                    if (gifClick != null) {
                        missingId = R.id.permission_switch;
                        Switch permissionSwitch = (Switch) ViewBindings.findChildViewById(view, R.id.permission_switch);
                        if (permissionSwitch != null) {
                            missingId = R.id.permission_tv;
                            TextView permissionTv = (TextView) ViewBindings.findChildViewById(view, R.id.permission_tv);
                            if (permissionTv != null) {
                                missingId = R.id.permission_tv_content;
                                // permission_tv_content must exist in the layout, but it is not
                                // passed to the binding.
                                if (ViewBindings.findChildViewById(view, R.id.permission_tv_content) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new PermissionBinding(root, ivBack, layoutAllow, btnContinue, gifClick, permissionSwitch, permissionTv);
                                    setContentView(root);

                                    noInternetDialog = new NoInternetDialog(true, this);

                                    IntentFilter filter = new IntentFilter();
                                    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                        // RECEIVER_NOT_EXPORTED exists only from API 33, so older
                                        // releases register with the two-argument form.
                                        registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                                    } else {
                                        registerReceiver(connectivityReceiver, filter);
                                    }

                                    binding.backButton.setOnClickListener(new PermissionClickListener(this, 0));
                                    // Glide loads the gif_click drawable into clickGif, which
                                    // showPermissionGranted hides once the permission is held.
                                    com.bumptech.glide.Glide.with(this).load(R.drawable.gif_click).into(binding.clickGif);
                                    binding.permissionSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
                                    binding.continueButton.setOnClickListener(new PermissionClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 100, sent by requestCameraPermission, is handled; other codes only
        // reach the superclass.
        if (i == 100) {
            // The first entry that is not granted shows the settings dialog, turns the switch off
            // and ends the handling.
            for (int i2 : iArr) {
                if (i2 != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.permission));
                    builder.setMessage(getString(R.string.message_dialog_permission_camera));
                    builder.setPositiveButton(getString(R.string.go_to_setting), new SettingsDialogListener(this, this, 1));
                    builder.show();
                    binding.permissionSwitch.setChecked(false);
                    return;
                }
            }
            // Reached only when no entry was denied. For example, {PERMISSION_GRANTED} shows the
            // granted state. An empty array, which Android delivers when the request is
            // interrupted, only turns the switch off and shows no dialog.
            if (iArr.length > 0) showPermissionGranted(); else binding.permissionSwitch.setChecked(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.getInstance().logScreen(PermissionActivity.class);

        // Passing false means onResume never prompts and only refreshes cameraGranted, so
        // returning from the settings screen after granting there shows the granted state.
        requestCameraPermission(false);
        if (cameraGranted) {
            showPermissionGranted();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
