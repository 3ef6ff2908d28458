// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub and app/camera/CompositeCaptureCallback;
// it holds just the members that fragment touches and does nothing of its own.
package futures;

import executors.DirectExecutor;
import future.ResultFuture;

import java.util.List;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class FutureUtils {
    public static void propagate(boolean cancel, ResultFuture future, CallbackToFutureAdapter.Completer completer, DirectExecutor executor) {
    }

    public static ListFuture collect(List futures) {
        return null;
    }

    public static ResultFuture transform(ListFuture input, FunctionAdapter function, DirectExecutor executor) {
        return null;
    }
}
