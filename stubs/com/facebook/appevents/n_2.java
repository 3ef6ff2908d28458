// Stand-in for an SDK-internal Facebook SDK helper (named n_2 in this checkout): r(id, report) sends an instrument
// report, as the renamed Facebook fragment in app/camera/CallbackHub calls it; the stand-in sends nothing.
package com.facebook.appevents;

public final class n_2 {
    private n_2() {
    }

    /** Sends a report. */
    public static void r(String id, String report) {
    }
}
