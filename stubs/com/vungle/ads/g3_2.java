// Stand-in for com.vungle.ads.VunglePrivacySettings (Vungle/Liftoff SDK; named g3_2 in this checkout): the COPPA flag
// set by the renamed adapter fragment vungle/VungleInitializer.
package com.vungle.ads;

public final class g3_2 {
    private static Boolean coppaStatus;

    private g3_2() {
    }

    public static void setCOPPAStatus(boolean status) {
        coppaStatus = status;
    }
}
