/*
 * Observer whose onChanged does nothing, so every value posted to the LiveData it watches is
 * ignored, whether TRUE, FALSE or null. activity and kind are only stored.
 */
package app.camera;

import androidx.lifecycle.Observer;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;

/**
 * CameraActivity's observer of GhostRepository2.boughtLiveData (kind 1). FALSE is posted there
 * when a scan starts; the camera screen takes no action on it.
 */
public final class BoughtStateObserver implements Observer<Boolean> {
    public final CameraActivity activity;
    public final int kind;

    public BoughtStateObserver(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Boolean value) {
    }
}
