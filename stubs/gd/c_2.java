// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package gd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c_2 extends BroadcastReceiver {
    public c_2(int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
