/*
 * Holds the screen's root and two children. inflate builds activity_ghost_type_success without a
 * parent, casts its root to LinearLayout and finds img_type and btn_next by id.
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
 * Binding of activity_ghost_type_success: the chosen type's image and the next button.
 */
public final class GhostTypeSuccessBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * imgType gets its picture from GhostTypeSuccessActivity, which picks it by the stored ghost
     * type.
     */
    public final ImageView imgType;
    public final TextView btnNext;

    public GhostTypeSuccessBinding(LinearLayout root, ImageView imgType, TextView btnNext) {
        this.root = root;
        this.imgType = imgType;
        this.btnNext = btnNext;
    }

    public static GhostTypeSuccessBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_ghost_type_success, null, false);
        return new GhostTypeSuccessBinding((LinearLayout) view, view.findViewById(R.id.img_type), view.findViewById(R.id.btn_next));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
