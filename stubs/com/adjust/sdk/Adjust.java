// Stand-in for com.adjust.sdk.Adjust (Adjust SDK): accepts ad revenue and sends nothing.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }
}
