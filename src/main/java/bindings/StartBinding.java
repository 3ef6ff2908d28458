/*
 * Holds the start screen's root and its single button. inflate builds activity_start without a
 * parent, casts its root to LinearLayout and finds btn_start by id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.draveren.radar.camera.prank.R;

/**
 * Binding of activity_start: its start button.
 */
public final class StartBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView btnStart;

    public StartBinding(LinearLayout root, TextView btnStart) {
        this.root = root;
        this.btnStart = btnStart;
    }

    public static StartBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_start, null, false);
        // A missing btn_start id leaves btnStart null rather than failing here.
        return new StartBinding((LinearLayout) view, view.findViewById(R.id.btn_start));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
