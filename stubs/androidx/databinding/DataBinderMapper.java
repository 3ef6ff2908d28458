// Stand-in for androidx.databinding.DataBinderMapper (Android data-binding runtime, not served here): maps a layout's
// root tag to its layout id and builds the binding for a layout id. The app supplies DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

/**
 * Unlike the library class, this stub declares only the single-view getDataBinder and getLayoutId.
 * It has no View[] overload and no convertBrIdToString.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int getLayoutId(String tag);
}
