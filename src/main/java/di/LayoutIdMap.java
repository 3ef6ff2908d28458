/*
 * Static lookup from a layout tag string to its layout resource id, holding a single entry.
 */
package di;

import com.draveren.radar.camera.prank.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdMap;

    static {
        HashMap<String, Integer> hashMap = new HashMap<>(1);
        layoutIdMap = hashMap;
        hashMap.put("layout/bottomsheet_iap_0", Integer.valueOf(R.layout.bottomsheet_iap));
    }
}
