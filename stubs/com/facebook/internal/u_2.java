// Stand-in for the Facebook SDK's FetchedAppSettings (named u_2 in this checkout): the settings JSON text l that the
// renamed Facebook fragment app/events/DeprecatedEventManager reads.
package com.facebook.internal;

public class u_2 {
    /** The event settings as JSON text. */
    public String l;
}
