/*
 * Pairs the splash activity with the UMP consent information obtained for it at construction. Both
 * are stored as Object, so users must cast them.
 */
package consent;

import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent request of the splash: the activity and its UMP consent information.
 */
public final class ConsentRequest {
    public final Object activity;
    public final Object consentInfo;

    public ConsentRequest(SplashActivity activity) {
        this.activity = activity;
        this.consentInfo = UserMessagingPlatform.getConsentInformation(activity);
    }
}
