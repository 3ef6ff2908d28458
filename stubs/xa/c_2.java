// Plain stand-in for a library internal, used only by the renamed library fragment camera/* (camera/CameraCapabilities, camera/CameraSessionOpener, camera/SurfaceCloser, camera/FlashCompatQuirk);
// it holds just the members that fragment touches and does nothing of its own.
package xa;

public class c_2 {
    public Object k(Class quirk) {
        return null;
    }

    public boolean g(Class quirk) {
        return false;
    }
}
