// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package runnable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object target, CallbackToFutureAdapter.Completer completer) {
    }

    @Override
    public void run() {
    }
}
