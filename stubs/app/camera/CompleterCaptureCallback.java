// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

public class CompleterCaptureCallback {
    public CompleterCaptureCallback(q0.i_2 completer, int kind) {
    }
}
