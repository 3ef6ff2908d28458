// Stand-in for com.vungle.ads.VungleAds.Companion (Vungle/Liftoff SDK; named t2_2 in this checkout): SDK start; init
// succeeds at once and tells its listener on the main Looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class t2_2 {
    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    public void init(Context context, String appId, l0_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onSuccess();
        });
    }
}
