/*
 * Plain holder for the scary-sounds screen's views, with no lookup logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The scary-sounds screen (layout activity_scary_sound): back button, collapsible banner frame,
 * sound list and the view shown with the banner.
 */
public final class ScarySoundBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView btnBack;
    /**
     * If this frame is the one passed to AdManager.loadCollapsibleBanner, all its children are
     * removed there before each load.
     */
    public final FrameLayout frBanner;
    public final RecyclerView rcvScarySound;
    public final View bannerView;

    public ScarySoundBinding(RelativeLayout root, AppCompatImageView btnBack, FrameLayout frBanner, RecyclerView rcvScarySound, View bannerView) {
        this.root = root;
        this.btnBack = btnBack;
        this.frBanner = frBanner;
        this.rcvScarySound = rcvScarySound;
        this.bannerView = bannerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
