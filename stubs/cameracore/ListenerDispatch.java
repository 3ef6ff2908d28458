// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package cameracore;

public class ListenerDispatch implements Runnable {
    public ListenerDispatch(preview.PreviewCallback callback, TransformInfo info, int kind) {
    }

    @Override
    public void run() {
    }
}
