// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK): only its video lifecycle callback type.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
