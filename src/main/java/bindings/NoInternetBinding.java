/*
 * Holds the no-internet dialog's root and its connect button. It has no inflate method, so whoever
 * builds it must inflate the layout and find the button first.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_dialog_no_internet: the root and its connect button.
 */
public final class NoInternetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnConnect;

    public NoInternetBinding(ConstraintLayout root, TextView btnConnect) {
        this.root = root;
        this.btnConnect = btnConnect;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
