// Stand-in for the Facebook SDK's FetchedAppSettingsManager (named w_2 in this checkout), as the renamed Facebook
// fragment app/events/DeprecatedEventManager uses it: the instance a and f(appId, forceRequery); the stand-in has no
// fetched settings, so f answers null.
package com.facebook.internal;

public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    /** The fetched settings of the application, or null. */
    public static u_2 f(String applicationId, boolean forceRequery) {
        return null;
    }
}
