/*
 * Video lifecycle callback whose end handler only runs the base class's handler.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks{

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }

}
