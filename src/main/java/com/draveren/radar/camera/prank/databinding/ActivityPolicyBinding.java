/*
 * Holds the policy screen's views, all given to the constructor already found. It has no inflate
 * method, and getRoot returns the ConstraintLayout without a cast.
 */
package com.draveren.radar.camera.prank.databinding;

import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// View binding of layout activity_policy; PolicyActivity.createViewBinding looks the views up.
public final class ActivityPolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public ActivityPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar progressBar,
            @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
