// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraCapabilities, camera/CameraDefaults and camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package w;

public class j_2 {
    public static xa.c_2 a;
}
