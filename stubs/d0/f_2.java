// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraSessionOpener;
// it holds just the members that fragment touches and does nothing of its own.
package d0;

public class f_2 {
    public static Object e(Object value) {
        return null;
    }

    public static d_2 h(d_2 input, Object function, c0.a_2 executor) {
        return null;
    }
}
