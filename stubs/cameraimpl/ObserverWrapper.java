// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package cameraimpl;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ObserverWrapper {
    public AtomicBoolean active;

    public ObserverWrapper(Executor executor, camera2.StreamStateObserver observer) {
    }
}
