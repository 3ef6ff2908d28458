/*
 * Shows the about screen: setupViews wires the back button and fills the version text from the
 * package manager.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.pm.PackageManager;

import app.inject.InjectableActivityBase;

import bindings.AboutUsBinding;

import app.click.ScreenClickListener;
/**
 * The app's name and version, with a back button.
 */
public class AboutUsActivity extends InjectableActivityBase {

    public AboutUsActivity() {
        super(0);
    }

    @Override
    public final AboutUsBinding createViewBinding() {
        return AboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        AboutUsBinding binding = (AboutUsBinding) getBinding();
        binding.btnBack.setOnClickListener(new ScreenClickListener(this, 11));
        try {
            // versionName is read from this package's own info; if the lookup throws, the stack
            // trace is printed and the text keeps its value from the layout.
            binding.tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSetupFinished() {
    }
}
