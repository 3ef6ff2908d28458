// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

public class AePreCaptureTask {
    public Control cameraControl;
    public State pipelineState;

    public static class Control {
        public MeteringController meteringControl;
    }

    public static class State {
        public boolean aePrecaptureTriggered;
    }
}
