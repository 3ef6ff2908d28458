// Plain stand-in for a library internal, used only by the renamed library fragment camera/SurfaceCloser and camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package a0;

public class h0_2 {
    public void a() {
    }
}
