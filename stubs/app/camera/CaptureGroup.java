// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CompositeCaptureCallback;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

import java.util.List;

public class CaptureGroup {
    public List<PipelineStep> steps;
}
