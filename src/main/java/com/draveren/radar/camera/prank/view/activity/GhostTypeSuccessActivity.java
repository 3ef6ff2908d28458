/*
 * Shows the ghost type chosen earlier and moves on from it. setupViews picks the image from the
 * stored type, wires next and registers the connectivity receiver, which onDestroy unregisters.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.Intent;

import app.ads.AdConfig;
import app.dispatch.LambdaDispatcher;
import app.inject.InjectableActivityBase;
import app.inject.NoInternetDialog;
import app.ui.ReceiverDispatcher;

import bindings.GhostTypeSuccessBinding;

import com.draveren.radar.camera.prank.R;

import helper.ActivityHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Confirms the stored ghost type; next goes on to the camera permission screen.
 */
public class GhostTypeSuccessActivity extends InjectableActivityBase {

    public boolean dialogShown = false;
    /**
     * Built on first access through LambdaDispatcher 5, so no dialog object exists until something
     * reads it.
     */
    public final Lazy<NoInternetDialog> dialogLazy = LazyKt.lazy(new LambdaDispatcher(this, 5));
    public final ReceiverDispatcher connectivityReceiver = new ReceiverDispatcher(this, 9);

    public GhostTypeSuccessActivity() {
        super(1);
    }

    @Override
    public final GhostTypeSuccessBinding createViewBinding() {
        return GhostTypeSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        // The same visibility flags are set again whenever the window's focus changes.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        GhostTypeSuccessBinding binding = (GhostTypeSuccessBinding) getBinding();
        // Type 1 is the no-harm set; any other value is the horror set.
        if (ActivityHelper.getGhostType(this) == 1) {
            binding.imgType.setImageResource(R.drawable.no_harm_active);
        } else {
            binding.imgType.setImageResource(R.drawable.horror_ghost_active);
        }
        // Finishing after the start keeps this screen out of the back stack, so back on the
        // permission screen does not return here.
        binding.btnNext.setOnClickListener(v -> {
            startActivity(new Intent(this, PermissionActivity.class));
            finish();
        });

        connectivityReceiver.registerConnectivity(this);
    }

    @Override
    public final void onSetupFinished() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so coming back to this screen logs it again.
        AdConfig.getInstance().logScreen(GhostTypeSuccessActivity.class);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
