// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk (the screen on/off receivers, kinds 15 and 16 of the merged receiver class);
// it holds just the members that fragment touches and does nothing of its own.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a0_2 extends BroadcastReceiver {
    public a0_2(Object target, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
