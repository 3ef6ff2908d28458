// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CompositeCaptureCallback;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import future.ResultFuture;

public interface PipelineStep {
    ResultFuture combineResults(TotalCaptureResult result);

    boolean isAnyActive();

    void cancelAll();
}
