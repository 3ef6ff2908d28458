// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraSessionOpener;
// it holds just the members that fragment touches and does nothing of its own.
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public class r1_2 {
    public r1_2(y1_2 callback, CameraDevice cameraDevice, v.j_2 sessionConfiguration, List surfaces) {
    }
}
