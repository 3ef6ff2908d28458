// Plain stand-in for a library internal, used only by the renamed library fragment adview/ProxyRetentionListener;
// it holds just the members that fragment touches and does nothing of its own.
package t;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class d2_2 implements Runnable {
    public d2_2(e2_2 controller, CallbackToFutureAdapter.Completer completer, boolean enable) {
    }

    @Override
    public void run() {
    }
}
