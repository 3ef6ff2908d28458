// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub and app/camera/CompositeCaptureCallback;
// it holds just the members that fragment touches and does nothing of its own.
package executors;

public class ExecutorUtils {
    public static DirectExecutor direct() {
        return null;
    }
}
