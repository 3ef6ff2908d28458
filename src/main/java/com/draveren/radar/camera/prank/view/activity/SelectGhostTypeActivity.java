/*
 * Lets the user pick a ghost type through four GhostTypeClickListener instances, each given this
 * activity and a distinct index. The listeners share this activity's selectedType and isClickable
 * fields, and goNext moves on once the choice is stored. A connectivity receiver lives from
 * setupViews to onDestroy.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.Intent;

import app.ads.AdConfig;
import app.dispatch.LambdaDispatcher;
import app.inject.GhostTypeClickListener;
import app.inject.InjectableActivityBase;
import app.inject.NoInternetDialog;
import app.inject.NoOpClickListener;
import app.ui.ReceiverDispatcher;

import bindings.GhostTypeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The choice between no-harm ghosts (type 1) and horror ghosts (type 2). Continue stores the type
 * (GhostTypeClickListener, after an optional interstitial) and goes on.
 */
public class SelectGhostTypeActivity extends InjectableActivityBase {

    /**
     * selectedType starts here, so pressing Continue with no image tapped keeps type 1.
     */
    public static final int DEFAULT_SELECTION = 1;

    /**
     * Cleared while an interstitial is on its way; every click is ignored meanwhile.
     */
    public boolean isClickable = true;
    public int selectedType = DEFAULT_SELECTION;

    public boolean dialogShown = false;
    /**
     * Built on the first getValue(), not when the activity is created.
     */
    public final Lazy<NoInternetDialog> dialogLazy = LazyKt.lazy(new LambdaDispatcher(this, 7));
    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that was never
     * registered, so the registration in setupViews and the call in onDestroy must stay paired.
     */
    public final ReceiverDispatcher connectivityReceiver = new ReceiverDispatcher(this, 13);

    public SelectGhostTypeActivity() {
        super(3);
    }

    @Override
    public final GhostTypeBinding createViewBinding() {
        return GhostTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        getWindow().getDecorView().setSystemUiVisibility(5894);
        GhostTypeBinding binding = (GhostTypeBinding) getBinding();
        // The index tells the shared listener class which view was tapped, so moving indexes
        // between views changes what each button does.
        binding.backButton.setOnClickListener(new GhostTypeClickListener(this, 0));
        binding.noHarmImage.setOnClickListener(new GhostTypeClickListener(this, 1));
        binding.horrorImage.setOnClickListener(new GhostTypeClickListener(this, 2));
        binding.continueButton.setOnClickListener(new GhostTypeClickListener(this, 3));
        binding.viewFrame.setOnClickListener(new NoOpClickListener(2));

        connectivityReceiver.registerConnectivity(this);
    }

    @Override
    public final void onSetupFinished() {
    }

    /**
     * The type is stored by then; the success screen follows.
     */
    public final void goNext() {
        startActivity(new Intent(this, GhostTypeSuccessActivity.class));
        // Finishing drops this screen from the back stack, so Back on the success screen does not
        // return to the choice.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.getInstance().logScreen(SelectGhostTypeActivity.class);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
