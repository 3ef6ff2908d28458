/*
 * Keeps shared camera defaults: a settings object built with false, a 320x240 size and, per
 * instance, the y_2 entry looked up from j_2.a.
 */
package camera;

import android.util.Size;

import w.j_2;
import w.y_2;

public final class CameraDefaults {

    public final static b0.b_2 DEFAULT_SETTINGS =  new b0.b_2(false);
    public final static Size LOW_RESOLUTION_SIZE = new Size(320, 240);

    public final y_2 quirks;

    public CameraDefaults() {
        quirks = (y_2) j_2.a.k(y_2.class);
    }

}
