// Stand-in for com.facebook.CustomTabActivity (Facebook SDK): the activity that receives a Custom Tab redirect; the
// renamed Facebook fragment app/ui/ReceiverDispatcher (kind 4) only finishes it.
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}
