/*
 * Binds a loaded native ad to its view. Each asset view found in the template is registered with
 * the NativeAdView and given the ad's text, and an asset the ad lacks hides its view. size decides
 * whether the body is used: any value but 1 leaves the body unregistered even when the template
 * has one.
 */
package nativead;

import android.view.View;
import android.widget.TextView;

import com.draveren.radar.camera.prank.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills an inflated native template with the ad's assets. The templates hold ad_headline and
 * ad_call_to_action; the medium one (size 1) also ad_body.
 */
public final class NativeAdPopulator {

    public static void populate(NativeAd nativeAd, NativeAdView adView, int size) {
        TextView headlineView = (TextView) adView.findViewById(R.id.ad_headline);
        adView.setHeadlineView(headlineView);
        if (headlineView != null) {
            headlineView.setText(nativeAd.getHeadline());
        }
        TextView callToActionView = (TextView) adView.findViewById(R.id.ad_call_to_action);
        adView.setCallToActionView(callToActionView);
        if (callToActionView != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the template's layout does
            // not shift.
            if (nativeAd.getCallToAction() == null) {
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                callToActionView.setVisibility(View.VISIBLE);
                callToActionView.setText(nativeAd.getCallToAction());
            }
        }
        TextView bodyView = (TextView) adView.findViewById(R.id.ad_body);
        if (size == 1 && bodyView != null) {
            adView.setBodyView(bodyView);
            if (nativeAd.getBody() == null) {
                bodyView.setVisibility(View.INVISIBLE);
            } else {
                bodyView.setVisibility(View.VISIBLE);
                bodyView.setText(nativeAd.getBody());
            }
        }
        // setNativeAd comes after the asset views are registered, so those are the views tied to
        // this ad.
        adView.setNativeAd(nativeAd);
    }
}
