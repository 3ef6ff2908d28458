// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package preview;

public class PreviewCallback {
    public PreviewCallback(compat.ComponentAdapter adapter, cameraimpl.CameraNode camera, cameracore.SurfaceRequestData request, int kind) {
    }

    public PreviewCallback(compat.ComponentAdapter adapter, camera2.StreamStateObserver observer, cameraimpl.CameraNode camera) {
    }
}
