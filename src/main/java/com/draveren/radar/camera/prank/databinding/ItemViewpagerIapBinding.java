/*
 * Holds one paywall page's root, image and text. The constructor takes them already found, while
 * inflate hands the inflating and the lookup to a function object and casts what it returns.
 */
package com.draveren.radar.camera.prank.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui2.IapItemBindingInflater;

// View binding of layout item_viewpager_iap (one page of the paywall slider).
public final class ItemViewpagerIapBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    public ItemViewpagerIapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    // The lookup of the views lives in IapItemBindingInflater, the function reference to this method.
    @NonNull
    public static ItemViewpagerIapBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast is needed because invoke's result is not typed as this binding; anything else
        // it returns throws ClassCastException here.
        return (ItemViewpagerIapBinding) IapItemBindingInflater.INFLATOR.invoke(inflater);
    }
}
