// Stand-in for the Facebook SDK's Utility (named j0_2 in this checkout): f turns a JSON array into a list of strings,
// as the renamed Facebook fragment app/events/DeprecatedEventManager uses it.
package com.facebook.internal;

import org.json.JSONArray;

import java.util.ArrayList;

public final class j0_2 {
    private j0_2() {
    }

    /** The array's items as strings. */
    public static ArrayList<String> f(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
