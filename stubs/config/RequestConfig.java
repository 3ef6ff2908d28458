// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package config;

import android.hardware.camera2.CaptureRequest;

public class RequestConfig {
    public RequestConfig(capture.OptionsSnapshot options) {
    }

    public static Object optionFor(CaptureRequest.Key key) {
        return null;
    }
}
