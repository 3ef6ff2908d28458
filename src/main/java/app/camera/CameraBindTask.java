/*
 * Binds the preview once the provider future has completed. Run reads the provider from the
 * activity's future and clears any earlier bindings. It then binds this task's selector and
 * preview to the activity as lifecycle owner, and writes both provider and camera back onto the
 * activity, where other activity code uses them.
 */
package app.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;

import java.util.concurrent.ExecutionException;

/**
 * Runs on the main executor once the camera provider of CameraActivity.startCamera is ready (kind
 * 12): binds the preview of the chosen lens to the activity's lifecycle and keeps the bound camera,
 * through which the torch is switched. A device without that lens shows no preview.
 */
public final class CameraBindTask implements Runnable {
    public final CameraActivity activity;
    public final CameraSelector cameraSelector;
    public final Preview preview;
    public final int kind;

    public CameraBindTask(CameraActivity activity, CameraSelector cameraSelector, Preview preview, int kind) {
        this.activity = activity;
        this.cameraSelector = cameraSelector;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // The future has already completed when this task runs, so get() returns at once or
            // throws ExecutionException, which the catch below absorbs.
            this.activity.cameraProvider = this.activity.cameraProviderFuture.get();
            // Clears earlier bindings so a repeated run binds the preview afresh instead of adding
            // it to use cases that are already bound.
            this.activity.cameraProvider.unbindAll();
            // bindToLifecycle throws IllegalArgumentException when no camera matches the selector,
            // which leaves activity.camera as it was.
            this.activity.camera = this.activity.cameraProvider.bindToLifecycle(this.activity, this.cameraSelector, this.preview);
        } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
            // ignored: without a provider, or without a camera for the lens, the preview is simply
            // not started
        }
    }
}
