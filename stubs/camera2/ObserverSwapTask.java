// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package camera2;

public class ObserverSwapTask implements Runnable {
    public ObserverSwapTask(observe.ObservableState state, cameraimpl.ObserverWrapper previous, cameraimpl.ObserverWrapper wrapper, int kind) {
    }

    @Override
    public void run() {
    }
}
