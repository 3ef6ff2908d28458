// Stand-in for com.facebook.CustomTabMainActivity (Facebook SDK): the activity that opens a Custom Tab; the renamed
// Facebook fragment app/ui/ReceiverDispatcher (kind 5) restarts it with its refresh action and URL extra key.
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    public static final String REFRESH_ACTION = "CustomTabMainActivity.action_refresh";
    public static final String EXTRA_URL = "CustomTabMainActivity.extra_url";
}
