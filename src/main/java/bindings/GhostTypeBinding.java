/*
 * Holds the ghost type screen's views. inflate builds the layout without a parent, finds the five
 * children by id and passes them to the constructor, whose argument order they must follow.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.draveren.radar.camera.prank.R;

/**
 * Binding of activity_select_ghost_type: back, the no-harm and horror choices, continue, and the
 * overlay that blocks taps while an interstitial loads.
 */
public final class GhostTypeBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final ImageView noHarmImage;
    public final ImageView horrorImage;
    public final TextView continueButton;
    public final View viewFrame;

    public GhostTypeBinding(FrameLayout root, ImageView backButton, ImageView noHarmImage, ImageView horrorImage, TextView continueButton, View viewFrame) {
        this.root = root;
        this.backButton = backButton;
        this.noHarmImage = noHarmImage;
        this.horrorImage = horrorImage;
        this.continueButton = continueButton;
        this.viewFrame = viewFrame;
    }

    public static GhostTypeBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_select_ghost_type, null, false);
        // Each findViewById result takes the type of its constructor parameter, so a view of
        // another class under one of these ids fails here with ClassCastException.
        return new GhostTypeBinding((FrameLayout) view, view.findViewById(R.id.btn_back), view.findViewById(R.id.img_no_harm),
                view.findViewById(R.id.img_horror), view.findViewById(R.id.btn_continue), view.findViewById(R.id.viewFrame));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
