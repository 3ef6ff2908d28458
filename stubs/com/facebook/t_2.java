// Stand-in for the Facebook SDK's FacebookSdk (named t_2 in this checkout): b() is the application id that the renamed
// Facebook fragment app/events/DeprecatedEventManager reads; the stand-in has none.
package com.facebook;

public final class t_2 {
    private t_2() {
    }

    /** The Facebook application id. */
    public static String b() {
        return "";
    }
}
