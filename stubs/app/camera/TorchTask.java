// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TorchTask {
    public Control cameraControl;

    public static class Control {
        public Torch torchControl;
    }

    public static class Torch {
        public void enableTorch(CallbackToFutureAdapter.Completer completer, boolean on) {
        }
    }
}
