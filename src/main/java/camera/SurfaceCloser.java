/*
 * Keeps three flags, set directly or from class checks on two quirk objects. If any flag is true,
 * shouldForceClose reports it and forceCloseSurfaces calls a() on every surface it is given.
 */
package camera;

import a0.h0_2;

import c0.g_2;

import java.util.Iterator;
import java.util.List;

import w.a0_2;
import w.h_2;
import w.w_2;

// Closes deferrable surfaces when any of the related quirks is present.
public final class SurfaceCloser {

    public boolean flashEnabled;
    public boolean previewEnabled;
    public boolean captureEnabled;

    public SurfaceCloser(boolean flashEnabled, boolean previewEnabled, boolean captureEnabled) {
        this.flashEnabled = flashEnabled;
        this.previewEnabled = previewEnabled;
        this.captureEnabled = captureEnabled;
    }

    /**
     * flashEnabled comes from the second argument and the other two flags from the first, so the
     * argument order matters.
     */
    public SurfaceCloser(xa.c_2 quirks, xa.c_2 cameraQuirks) {
        flashEnabled = cameraQuirks.g(a0_2.class);
        previewEnabled = quirks.g(w_2.class);
        captureEnabled = quirks.g(h_2.class);
    }

    /**
     * Any single flag is enough, as in forceCloseSurfaces.
     */
    public final boolean shouldForceClose() {
        return captureEnabled || previewEnabled || flashEnabled;
    }

    /**
     * Does nothing when all flags are false or the list is null; an empty list still logs the
     * message, because the log call follows the loop.
     */
    public final void forceCloseSurfaces(final List outputSurfaces) {
        if (flashEnabled || previewEnabled || captureEnabled) {
            if (outputSurfaces != null) {
                Iterator iterator = outputSurfaces.iterator();
                while (iterator.hasNext()) {
                    ((h0_2) iterator.next()).a();
                }
                g_2.j("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }

    /**
     * All flags stay false, so forceCloseSurfaces does nothing until a flag is set.
     */
    public SurfaceCloser() {}

}
