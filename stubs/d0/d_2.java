// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraSessionOpener;
// it holds just the members that fragment touches and does nothing of its own.
package d0;

public class d_2 {
    public static d_2 a(k_2 future) {
        return null;
    }
}
