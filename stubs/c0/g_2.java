// Plain stand-in for a library internal, used only by the renamed library fragment camera/SurfaceCloser and camera/CameraSessionOpener;
// it holds just the members that fragment touches and does nothing of its own.
package c0;

public class g_2 {
    public static void j(String tag, String message) {
    }

    public static Object p(Object resolver) {
        return null;
    }

    public static a_2 l() {
        return null;
    }
}
