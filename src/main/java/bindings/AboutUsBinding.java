/*
 * Holds the about screen's views. inflate builds the layout without a parent and looks up the two
 * children by id, and getRoot returns the layout's root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.draveren.radar.camera.prank.R;

/**
 * Binding of activity_about_us: back button and version text.
 */
public final class AboutUsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnBack;
    public final TextView tvVersion;

    public AboutUsBinding(LinearLayout root, ImageView btnBack, TextView tvVersion) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvVersion = tvVersion;
    }

    public static AboutUsBinding inflate(LayoutInflater inflater) {
        // The root is cast to LinearLayout, so the layout's root element must be one; an id
        // missing from the layout gives a null field.
        View view = inflater.inflate(R.layout.activity_about_us, null, false);
        return new AboutUsBinding((LinearLayout) view, view.findViewById(R.id.btn_back), view.findViewById(R.id.tv_version));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
