// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraSessionOpener (the CameraX repeating-request-start resolver, kind 5 of the merged callback class);
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

public class j_2 {
    public j_2(Object target, int kind) {
    }
}
