// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

public class TorchTask {
    public Control cameraControl;

    public static class Control {
        public Torch torchControl;
    }

    public static class Torch {
        public void enableTorch(q0.i_2 completer, boolean on) {
        }
    }
}
