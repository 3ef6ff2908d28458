/*
 * Handles load events for a banner shown inside an AdContainerHolder, with no callback to notify.
 * Both outcomes stop AdManager's shared shimmer and remove the placeholder view; a failure also
 * hides the holder's container and content, and a click only sets the shared ClickState flag.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import adview.AdContainerHolder;

public final class BannerLoadListener extends AdListener {

    public final ViewGroup container;
    public final AdContainerHolder nativeHolder;
    public final View placeholder;

    public BannerLoadListener(FrameLayout containerLayout, View placeholder, AdContainerHolder nativeHolder) {
        this.container = containerLayout;
        this.placeholder = placeholder;
        this.nativeHolder = nativeHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String str = "failloadbanner";
        String tag = " Admod";
        Log.e(tag, str + adError.getMessage());

        ShimmerFrameLayout shimmerLayout = AdManager.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
        }

        container.removeView(placeholder);

        AdContainerHolder holder = nativeHolder;
        // GONE rather than INVISIBLE, so the failed ad takes no space in the layout.
        holder.container.setVisibility(View.GONE);
        holder.content.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        Dialog loadingDialog = AdManager.loadingDialog;

        ShimmerFrameLayout shimmerLayout = AdManager.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
        }

        // On success the holder's views keep their visibility; only the placeholder is removed.
        container.removeView(placeholder);
    }


    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
        // Unlike BannerAdListener, there is no callback here to forward the click to.
        ClickState.clicked = true;
    }

    @Override
    public final void onAdClosed() {
    }

}
