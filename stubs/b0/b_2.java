// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraDefaults;
// it holds just the members that fragment touches and does nothing of its own.
package b0;

public class b_2 {
    public b_2(boolean flag) {
    }
}
