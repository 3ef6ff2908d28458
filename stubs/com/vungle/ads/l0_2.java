// Stand-in for com.vungle.ads.InitializationListener (Vungle/Liftoff SDK; named l0_2 in this checkout).
package com.vungle.ads;

public interface l0_2 {
    void onSuccess();

    void onError(f3_2 vungleError);
}
