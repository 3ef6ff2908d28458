/*
 * View binding that holds the permission screen's root and the six child views the screen code
 * uses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_permission (permission_tv_content is looked up but not kept).
 */
public final class PermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RelativeLayout layoutAllow;
    public final Button continueButton;
    public final ImageView clickGif;
    public final Switch permissionSwitch;
    public final TextView statusText;

    /**
     * Only stores the views it is given; it does not look them up, so the caller must pass views
     * from the same inflated layout.
     */
    public PermissionBinding(ConstraintLayout root, ImageView backButton, RelativeLayout layoutAllow, Button continueButton, ImageView clickGif, Switch permissionSwitch, TextView statusText) {
        this.root = root;
        this.backButton = backButton;
        this.layoutAllow = layoutAllow;
        this.continueButton = continueButton;
        this.clickGif = clickGif;
        this.permissionSwitch = permissionSwitch;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        // Returned as a plain View even though root is a ConstraintLayout, so callers who need the
        // layout type must cast it.
        return root;
    }
}
