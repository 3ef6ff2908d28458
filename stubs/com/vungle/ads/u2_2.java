// Stand-in for com.vungle.ads.VungleAds (Vungle/Liftoff SDK; named u2_2 in this checkout): its Companion and the
// integration name set by the renamed adapter fragment vungle/VungleInitializer.
package com.vungle.ads;

public final class u2_2 {
    public static final t2_2 Companion = new t2_2();

    private static String integrationName;

    private u2_2() {
    }

    public static void setIntegrationName(VungleAds$WrapperFramework framework, String version) {
        integrationName = framework + "_" + version;
    }
}
