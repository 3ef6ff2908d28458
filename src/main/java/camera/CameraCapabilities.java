/*
 * Holds two camera flags, flash availability and torch support, which are either passed in
 * directly or derived from a quirks object according to a type code.
 */
package camera;

import w.i_2;
import w.j_2;
import w.p_2;

public final class CameraCapabilities {

    public final boolean isFlashAvailable;

    public boolean isTorchSupported;

    public CameraCapabilities(boolean isFlashAvailable, boolean isTorchSupported) {
        this.isFlashAvailable = isFlashAvailable;
        this.isTorchSupported = isTorchSupported;
    }

    /**
     * Type 1 never reports torch support and sets flash availability from a non-null k() lookup on
     * the given quirks; any other type takes flash from quirks.g() and torch from a non-null
     * lookup on j_2.a.
     */
    public CameraCapabilities(xa.c_2 quirks, int type) {
        switch (type) {
            case 1:
                isTorchSupported = false;
                isFlashAvailable = quirks.k(w.c_2.class) != null;
                break;
            default:
                isFlashAvailable = quirks.g(p_2.class);
                isTorchSupported = j_2.a.k(i_2.class) != null;
                break;
        }
    }
}
