/*
 * Lists six scary sounds in a RecyclerView with an optional collapsible banner, and stops playback
 * when the screen leaves. createViewBinding inflates the layout and returns a ScarySoundBinding.
 * setupViews registers a Wi-Fi and connectivity receiver, fills soundList and attaches a
 * ScarySoundAdapter whose host is a CallbackHub on this activity. mediaPlayer and playingIndex
 * describe the sound in progress: onPause stops it and refreshes its row, onStop stops it, and
 * onDestroy releases it. onStart shows the banner only when RemoteConfig.bannerScarySound is "1"
 * and nothing was bought, and onResume hides it again for buyers.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adview.AdManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.binding.ScarySoundBinding;
import app.camera.CallbackHub;
import config.RemoteConfig;
import androidx.viewbinding.ViewBindings;
import app.ghost.util.GhostRepository2;
import app.inject.InjectableActivityBase;
import app.inject.NoInternetDialog;
import androidx.viewbinding.ViewBinding;
import app.showcase.ScarySoundAdapter;
import app.ui.ReceiverDispatcher;

import app.click.ScreenClickListener;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.ScarySound;

import java.util.ArrayList;

public class ScarySoundActivity extends InjectableActivityBase {
    public static final int REQUEST_NONE;

    static {
        REQUEST_NONE = 0;
    }

    public NoInternetDialog noInternetDialog;
    public ArrayList soundList;
    public ScarySoundAdapter soundAdapter;
    public MediaPlayer mediaPlayer;
    /**
     * Starts at -1; onPause uses it as the index of the row to update.
     */
    public Integer playingIndex = -1;

    public boolean dialogShown = false;
    public final ReceiverDispatcher connectivityReceiver = new ReceiverDispatcher(this, 12);

    public ScarySoundActivity() {
        super(2);
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_scary_sound, null, false);

        // Look up each required view; a missing one fails with its resource name
        int missingId = R.id.btn_back;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            missingId = R.id.frBanner;
            FrameLayout frBanner = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frBanner);
            if (frBanner != null) {
                missingId = R.id.rcv_scary_sound;
                RecyclerView rcvScarySound = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_scary_sound);
                if (rcvScarySound != null) {
                    missingId = R.id.toolbar;
                    // toolbar must exist in the layout, but it is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                        missingId = R.id.view;
                        View bannerView = ViewBindings.findChildViewById(view, R.id.view);
                        if (bannerView != null) {
                            // The root is cast to RelativeLayout, so a layout with another root
                            // type throws ClassCastException here.
                            return new ScarySoundBinding((RelativeLayout) view, btnBack, frBanner, rcvScarySound, bannerView);
                        }
                    }
                }
            }
        }
        // missingId names the first view that was not found, for example R.id.toolbar when
        // btn_back, frBanner and rcv_scary_sound were all found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        noInternetDialog = new NoInternetDialog(true, this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(connectivityReceiver, filter);
        }

        ((ScarySoundBinding) binding).btnBack.setOnClickListener(new ScreenClickListener(this, 11));
        ArrayList arrayList = new ArrayList();
        this.soundList = arrayList;
        // Each ScarySound pairs an icon drawable, a raw sound resource and a name string, and all
        // six entries start with the flag set to true.
        arrayList.add(new ScarySound(R.drawable.ic_phantom, R.raw.phantom, R.string.txt_phantom, true));
        this.soundList.add(new ScarySound(R.drawable.ic_corpse_bride, R.raw.corpse_bride, R.string.txt_corpse_bride, true));
        this.soundList.add(new ScarySound(R.drawable.ic_the_shadow, R.raw.the_shadow, R.string.txt_the_shadow, true));
        this.soundList.add(new ScarySound(R.drawable.ic_ilith, R.raw.mallory, R.string.txt_lilith, true));
        this.soundList.add(new ScarySound(R.drawable.ic_salem, R.raw.wednesday, R.string.txt_salem, true));
        this.soundList.add(new ScarySound(R.drawable.ic_banshee, R.raw.banshee, R.string.txt_banshee, true));

        CallbackHub onPause = new CallbackHub(this, 28);
        ScarySoundAdapter scarySoundAdapter = new ScarySoundAdapter();
        scarySoundAdapter.context = this;
        scarySoundAdapter.sounds = this.soundList;
        scarySoundAdapter.host = onPause;
        // Stored in soundAdapter so that onPause can change a row's state and refresh it.
        this.soundAdapter = scarySoundAdapter;
        ((ScarySoundBinding) binding).rcvScarySound.setAdapter(scarySoundAdapter);
    }

    @Override
    public final void onSetupFinished() {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, CameraActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registration made in setupViews.
        unregisterReceiver(connectivityReceiver);
        // The screen is gone: the last player is released.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The row at playingIndex is reset with setPlay(true) and redrawn on its own, so the list
        // matches the stopped player after the screen pauses.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            ((ScarySound) this.soundAdapter.sounds.get(playingIndex)).setPlay(true);
            this.soundAdapter.notifyItemChanged(playingIndex);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.getInstance().logScreen(ScarySoundActivity.class);
        // Runs after onStart on every resume, so a purchase recorded by then hides both banner
        // views even if onStart showed them.
        if (GhostRepository2.isBought(this)) {
            ((ScarySoundBinding) binding).bannerView.setVisibility(View.GONE);
            ((ScarySoundBinding) binding).frBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The banner needs bannerScarySound "1" in any case and no purchase. Otherwise both the frame
        // and the banner view are hidden.
        if (RemoteConfig.bannerScarySound.equalsIgnoreCase("1") && !GhostRepository2.isBought(this)) {
            ScarySoundBinding screen = (ScarySoundBinding) binding;
            AdManager.showCollapsibleBanner(this, AdManager.collapsiblePlacement, screen.frBanner, screen.bannerView);
        } else {
            ((ScarySoundBinding) binding).bannerView.setVisibility(View.GONE);
            ((ScarySoundBinding) binding).frBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The player is stopped but not released; it stays in mediaPlayer until onDestroy releases
        // it.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reapplies the system UI flags each time the window focus changes.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
