// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package camerautil;

import java.util.concurrent.Executor;

public class CameraUtils {
    public static void log(String tag, String message) {
    }

    public static Executor executor() {
        return null;
    }
}
