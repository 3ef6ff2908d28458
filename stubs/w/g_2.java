// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraSessionOpener;
// it holds just the members that fragment touches and does nothing of its own.
package w;

public class g_2 {
}
