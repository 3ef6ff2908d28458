// Stand-in for the Facebook SDK's AppEvent (named e_2 in this checkout): the event name f that the renamed Facebook
// fragment app/events/DeprecatedEventManager reads.
package com.facebook.appevents;

public class e_2 {
    /** The event name. */
    public String f;
}
