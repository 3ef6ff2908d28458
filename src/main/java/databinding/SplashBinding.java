/*
 * Inflates the splash layout and checks its two views before building the binding, so a layout
 * missing either fails at bind with the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draveren.radar.camera.prank.R;

// View binding of layout activity_splash (the launcher screen): the loading animation and its label.
public final class SplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final TextView tvLoading;

    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLoading, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.imgLoading = imgLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the returned root.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View root) {
        // The field is imgLoading but the layout id is animation_load, so renaming either side
        // must keep this lookup in step.
        ImageView imgLoading = (ImageView) root.findViewById(R.id.animation_load);
        if (imgLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.animation_load)));
        }
        // Checked after imgLoading, so when both views are missing the exception names
        // animation_load.
        TextView tvLoading = (TextView) root.findViewById(R.id.tv_loading);
        if (tvLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_loading)));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, only after both
        // views were found.
        return new SplashBinding((ConstraintLayout) root, imgLoading, tvLoading);
    }
}
