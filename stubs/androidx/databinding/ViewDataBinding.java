// Stand-in for androidx.databinding.ViewDataBinding (Android data-binding runtime, not served here): the base of the
// binding classes of data-binding layouts; it holds the layout's root view.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    /**
     * Ignores bindingComponent and localFieldCount, which the library class keeps.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
