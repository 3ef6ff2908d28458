// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package s;

import android.hardware.camera2.CaptureRequest;

public class b_2 {
    public b_2(a0.x0_2 options) {
    }

    public static Object j0(CaptureRequest.Key key) {
        return null;
    }
}
