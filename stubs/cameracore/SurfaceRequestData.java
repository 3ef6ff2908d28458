// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package cameracore;

import java.util.concurrent.Executor;

public class SurfaceRequestData {
    public cameraimpl.CameraNode camera;
    public Object lock;
    public preview.PreviewCallback transformListener;
    public Executor transformExecutor;
    public TransformInfo transformInfo;
    public boolean compatRequired;
}
