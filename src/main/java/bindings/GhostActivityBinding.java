/*
 * Holds the ghost screen's views. Unlike the other bindings, its constructor takes only the
 * inflated root and finds every child itself. So inflate just inflates activity_ghost without a
 * parent and casts the root to RelativeLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draveren.radar.camera.prank.R;

/**
 * The views of activity_ghost, the ghost detail screen.
 */
public final class GhostActivityBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final ImageView ghostImage;
    public final TextView nameText;
    public final TextView ratingText;
    public final TextView countText;
    public final TextView storyText;
    public final ImageView soundButton;
    public final LottieAnimationView soundAnimation;
    public final TextView talkButton;
    public final ImageView chatButton;
    public final TextView scanAgainButton;
    /**
     * bannerLayout and bannerView are hidden together by GhostActivity when the user has bought.
     */
    public final FrameLayout bannerLayout;
    public final View bannerView;

    /**
     * Each lookup searches the root's tree by id; an id absent from the layout leaves that field
     * null, and that shows only when the screen uses it.
     */
    public GhostActivityBinding(RelativeLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.btn_ghost_back);
        this.ghostImage = root.findViewById(R.id.img_ghost);
        this.nameText = root.findViewById(R.id.tv_ghost_name);
        this.ratingText = root.findViewById(R.id.tv_ghost_rating);
        this.countText = root.findViewById(R.id.tv_ghost_count);
        this.storyText = root.findViewById(R.id.tv_ghost_story);
        this.soundButton = root.findViewById(R.id.btn_sound);
        this.soundAnimation = root.findViewById(R.id.anim_sound);
        this.talkButton = root.findViewById(R.id.btn_talk);
        this.chatButton = root.findViewById(R.id.btn_chat);
        this.scanAgainButton = root.findViewById(R.id.btn_scan_again);
        this.bannerLayout = root.findViewById(R.id.fl_banner_ghost);
        this.bannerView = root.findViewById(R.id.view_banner_line);
    }

    public static GhostActivityBinding inflate(LayoutInflater inflater) {
        return new GhostActivityBinding((RelativeLayout) inflater.inflate(R.layout.activity_ghost, null, false));
    }

    /**
     * Declared with the RelativeLayout return type, so callers get the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
