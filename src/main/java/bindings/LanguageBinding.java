/*
 * Holds the language screen's views. inflate builds activity_language without a parent, casts its
 * root to LinearLayout and hands the three children found by id to the constructor in its order.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draveren.radar.camera.prank.R;

/**
 * Binding of activity_language: the confirm button, the language list and the native ad slot.
 */
public final class LanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnConfirm;
    /**
     * rcvLanguage gets its layout manager and adapter from LanguageActivity; the binding only
     * finds it.
     */
    public final RecyclerView rcvLanguage;
    /**
     * frNative either receives the native ad or is hidden by LanguageActivity.
     */
    public final FrameLayout frNative;

    public LanguageBinding(LinearLayout root, ImageView btnConfirm, RecyclerView rcvLanguage, FrameLayout frNative) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.rcvLanguage = rcvLanguage;
        this.frNative = frNative;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_language, null, false);
        return new LanguageBinding((LinearLayout) view, view.findViewById(R.id.btn_confirm), view.findViewById(R.id.rcv_language),
                view.findViewById(R.id.frNative));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
