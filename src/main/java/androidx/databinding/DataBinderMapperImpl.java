/*
 * Creates the one data binding the app has, and resolves layout tags to layout ids for the
 * data-binding runtime.
 */
package androidx.databinding;

import android.view.View;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.databinding.BottomsheetIapBinding;

import di.LayoutIdMap;

// The app's data-binding mapper (what the data-binding compiler would generate): its one data-binding layout is
// bottomsheet_iap, whose root tag di.LayoutIdMap maps to the layout id.
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Both the layout id and the root view's tag must match; any other pair returns null.
        if (layoutId == R.layout.bottomsheet_iap && "layout/bottomsheet_iap_0".equals(view.getTag())) {
            return new BottomsheetIapBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LayoutIdMap.layoutIdMap.get(tag);
        // An unknown tag maps to 0, since the method must return a primitive int and the map
        // lookup yields null.
        return layoutId == null ? 0 : layoutId;
    }
}
