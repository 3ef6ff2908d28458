/*
 * Holds the views of the camera screen. The constructor stores thirty-two views in parameter order
 * and looks up two more, flashOverlay and signalLayout, under root. Nothing here inflates or
 * checks the passed views: whoever builds the binding finds them and passes them in, and getRoot
 * hands the root to the activity.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.viewmodel.MovingDotView;

/**
 * The views of activity_camera, in the order CameraActivity passes them. flashOverlay (the white
 * flash over a caught ghost) and signalLayout (the signal marks around the moving dot) are looked
 * up here from the root.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Returned by getRoot, and used as the search root for the two extra lookups.
     */
    public final RelativeLayout root;
    public final LottieAnimationView animSpread;
    public final LottieAnimationView animationGhost;
    public final LottieAnimationView animationRadarView;
    public final ImageView animationSoundView;
    public final LottieAnimationView animationView;
    public final FrameLayout banner;
    public final FrameLayout bannerLine;
    public final AppCompatImageView btnBought;
    public final AppCompatImageView btnBoughtOut;
    public final LinearLayout btnChooseType;
    public final AppCompatImageView btnDark;
    public final AppCompatImageView btnFlash;
    public final LottieAnimationView btnNotBought;
    public final LottieAnimationView btnNotBoughtOut;
    public final RelativeLayout btnPlay;
    public final AppCompatImageView btnSwitchCamera;
    /**
     * CameraX preview surface that shows the camera feed.
     */
    public final PreviewView cameraPreviewView;
    public final FrameLayout layoutBg;
    public final FrameLayout layoutBg1;
    public final LinearLayout layoutBtnGhostCollection;
    public final ConstraintLayout layoutPreview;
    public final AppCompatImageView layoutScarySound;
    public final LinearLayout lnTools;
    /**
     * The dot view from the viewmodel package; its move is driven by its own updateRunnable.
     */
    public final MovingDotView movingDotView;
    public final RelativeLayout rlBoughtOut;
    public final RelativeLayout rlRadian;
    public final TextView tvTaptostart;
    public final TextView txtCamera;
    public final TextView txtPhantram;
    public final View viewFrame;
    public final View viewRedDots;
    /**
     * Not a constructor parameter; it is filled from root inside the constructor, as is
     * signalLayout.
     */
    public final View flashOverlay;
    public final View signalLayout;

    /**
     * Arguments are positional and many share a type (six LottieAnimationView and six
     * AppCompatImageView among them), so swapping two of the same type still compiles and only
     * shows up as the wrong view reacting.
     */
    public ActivityCameraBinding(RelativeLayout root, LottieAnimationView animSpread, LottieAnimationView animationGhost,
                                 LottieAnimationView animationRadarView, ImageView animationSoundView, LottieAnimationView animationView,
                                 FrameLayout banner, FrameLayout bannerLine, AppCompatImageView btnBought,
                                 AppCompatImageView btnBoughtOut, LinearLayout btnChooseType, AppCompatImageView btnDark,
                                 AppCompatImageView btnFlash, LottieAnimationView btnNotBought, LottieAnimationView btnNotBoughtOut,
                                 RelativeLayout btnPlay, AppCompatImageView btnSwitchCamera, PreviewView cameraPreviewView,
                                 FrameLayout layoutBg, FrameLayout layoutBg1, LinearLayout layoutBtnGhostCollection,
                                 ConstraintLayout layoutPreview, AppCompatImageView layoutScarySound, LinearLayout lnTools,
                                 MovingDotView movingDotView, RelativeLayout rlBoughtOut, RelativeLayout rlRadian,
                                 TextView tvTaptostart, TextView txtCamera, TextView txtPhantram,
                                 View viewFrame, View viewRedDots) {
        this.root = root;
        this.animSpread = animSpread;
        this.animationGhost = animationGhost;
        this.animationRadarView = animationRadarView;
        this.animationSoundView = animationSoundView;
        this.animationView = animationView;
        this.banner = banner;
        this.bannerLine = bannerLine;
        this.btnBought = btnBought;
        this.btnBoughtOut = btnBoughtOut;
        this.btnChooseType = btnChooseType;
        this.btnDark = btnDark;
        this.btnFlash = btnFlash;
        this.btnNotBought = btnNotBought;
        this.btnNotBoughtOut = btnNotBoughtOut;
        this.btnPlay = btnPlay;
        this.btnSwitchCamera = btnSwitchCamera;
        this.cameraPreviewView = cameraPreviewView;
        this.layoutBg = layoutBg;
        this.layoutBg1 = layoutBg1;
        this.layoutBtnGhostCollection = layoutBtnGhostCollection;
        this.layoutPreview = layoutPreview;
        this.layoutScarySound = layoutScarySound;
        this.lnTools = lnTools;
        this.movingDotView = movingDotView;
        this.rlBoughtOut = rlBoughtOut;
        this.rlRadian = rlRadian;
        this.tvTaptostart = tvTaptostart;
        this.txtCamera = txtCamera;
        this.txtPhantram = txtPhantram;
        this.viewFrame = viewFrame;
        this.viewRedDots = viewRedDots;
        // findViewById searches root and all its descendants and returns null when no view has the
        // id; unlike the passed-in views, the result is not checked here.
        this.flashOverlay = root.findViewById(R.id.flash_overlay);
        this.signalLayout = root.findViewById(R.id.signal_layout);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
