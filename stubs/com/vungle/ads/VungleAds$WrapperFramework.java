// Stand-in for com.vungle.ads.VungleAds.WrapperFramework (Vungle/Liftoff SDK), under the binary name
// VungleAds$WrapperFramework that the renamed adapter fragment vungle/VungleInitializer imports.
package com.vungle.ads;

public enum VungleAds$WrapperFramework {
    admob
}
