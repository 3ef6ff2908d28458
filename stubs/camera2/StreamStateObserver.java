// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package camera2;

import androidx.lifecycle.LiveData;

public class StreamStateObserver {
    public boolean started;
    public Camera2Info cameraInfo;
    public LiveData stateData;
    public preview.PreviewBackend backend;
    public preview.StreamStatus state;
}
