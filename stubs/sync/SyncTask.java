// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ReceiverDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package sync;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public class SyncTask implements Runnable {
    public FirebaseMessaging messaging;

    public boolean isDeviceConnected() {
        return false;
    }

    public Context getContext() {
        return null;
    }

    @Override
    public void run() {
    }
}
