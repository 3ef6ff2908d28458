// Stand-in for com.facebook.CustomTabMainActivity (Facebook SDK): the activity that opens a Custom Tab; the renamed
// Facebook fragment app/ui/ReceiverDispatcher (kind 5) restarts it with the SDK-internal names j (the refresh action)
// and h (the URL extra key).
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    /** The refresh action. */
    public static final String j = "CustomTabMainActivity.action_refresh";
    /** The URL extra key. */
    public static final String h = "CustomTabMainActivity.extra_url";
}
