// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package camera2;

import android.hardware.camera2.CameraCharacteristics;

public class Camera2Info {
    public CameraCharacteristics characteristics;
}
