/*
 * Prepares camera capture sessions. The constructor picks how the initialization future is made,
 * and it hands this instance to the callback objects it creates, so they can reach the lock, flag
 * and completer fields. The static method gathers the output surfaces into one combined future and
 * chains the session-opening task onto it.
 */
package camera;

import android.hardware.camera2.CameraDevice;

import d0.f_2;
import d0.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.c0_2;
import app.camera.CallbackHub;
import app.camera.r1_2;
import app.camera.x1_2;
import app.camera.y1_2;

import w.g_2;

public final class CameraSessionOpener {

    public final Object initFuture;

    public final Object lock = new Object();

    public final boolean isAsync;

    public boolean isInitialized;

    public Object completer;

    public final Object releaseCallback = new c0_2(this);

    public CameraSessionOpener(final xa.c_2 quirks) {
        isAsync = quirks.g(g_2.class);

        // The async path builds the future from a hub that holds this instance; the other path
        // takes its future from f_2.e with null.
        if (isAsync) {
            final CallbackHub callbackHub = new CallbackHub(this, 5);
            final Object future = c0.g_2.p(callbackHub);
            initFuture = future;
        } else {
            initFuture = f_2.e(null);
        }
    }


    public static d0.d_2 openCaptureSession(CameraDevice cameraDevice, y1_2 sessionConfig, v.j_2 executor, List surfaceList, ArrayList<x1_2> spec) {
        // Each spec adds the value of its n() in list order, so an empty spec list gives an empty
        // collection.
        final ArrayList surfaceSpecs = new ArrayList();
        final Iterator iterator = spec.iterator();

        while (iterator.hasNext()) {
            x1_2 surfaceSpec = (x1_2) iterator.next();
            final Object surface = surfaceSpec.n();
            surfaceSpecs.add(surface);
        }
        // The gathered list is copied before wrapping. The r1_2 task, which carries the session
        // config, device, executor and surface list, is then chained through f_2.h onto the
        // combined result, using the executor from c0.g_2.l().
        final d0.d_2 combined = d0.d_2.a(new k_2(new ArrayList(surfaceSpecs), false, c0.g_2.l()));
        final r1_2 task = new r1_2(sessionConfig, cameraDevice, executor, surfaceList);
        final c0.a_2 callbackExecutor = c0.g_2.l();
        final d0.d_2 combinedFuture = f_2.h(combined, task, callbackExecutor);
        return combinedFuture;
    }

}
