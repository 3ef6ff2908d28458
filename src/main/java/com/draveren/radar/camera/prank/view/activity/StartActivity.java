/*
 * Inflates the start screen, reapplies the system-UI flags on every focus change, logs each
 * resume, and opens the ghost-type choice when Start is tapped.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.Intent;
import android.os.Bundle;

import app.ads.AdConfig;
import app.inject.InjectableComponentActivity;

import bindings.StartBinding;

/**
 * The screen after the language choice (and the intro on the first open). Start goes on to the
 * ghost-type choice.
 */
public class StartActivity extends InjectableComponentActivity {

    public StartBinding binding;

    public StartActivity() {
        super(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        binding = StartBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // This screen is not finished here, so Back from the ghost-type choice comes back to it.
        binding.btnStart.setOnClickListener(v -> startActivity(new Intent(this, SelectGhostTypeActivity.class)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.getInstance().logScreen(StartActivity.class);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reapplied on each focus change because onCreate sets the flags only once.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
