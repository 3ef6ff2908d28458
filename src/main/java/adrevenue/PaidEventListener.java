/*
 * Routes an ad's paid-value event to the callback that its kind expects, taking the ad unit id
 * from whatever object was stored with it. The same class also acts as the consent-info success
 * listener. kind picks the branch, and first and second are read through the casts of that branch
 * only.
 */
package adrevenue;

import android.app.Activity;

import app.ads.AdUnitHolder;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import adcallback.InterstitialAdListener;
import adview.AdManager;
import adview.ViewContainerAdListener;
import app.ads.BannerAdCallback;
import app.ads.PaidAdListener;
import app.camera.CallbackHub;
import banner.BannerAdData;
import consent.ConsentDismissHandler;
import state.AdState;

import consent.ConsentRequest;
/**
 * One listener for several ads, picked by kind: 9 banner, 10 native in a container, 11 preloaded
 * native, 13 collapsible banner, 14 interstitial; each reports the paid value with its ad unit id.
 * Kind 15 is the consent-info success of the splash: it shows the consent form when one is needed.
 */
public final class PaidEventListener implements OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Both callbacks cast first and second to the types of this kind's branch, so a listener built
     * with other types throws ClassCastException when the event arrives.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PaidEventListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Kinds without their own case, such as 14, fall to the default interstitial branch.
        switch (this.kind) {
            case 9: {
                // Kind 9 reads the unit id from the AdView itself, so second must be the banner
                // whose event this is.
                AdView adView = (AdView) this.second;
                AdManager.trackAdRevenue(adValue, adView.getAdUnitId());
                break;
            }
            case 10: {
                ViewContainerAdListener listener = (ViewContainerAdListener) this.first;
                AdState state = (AdState) this.second;
                // The unit id is read when the event arrives, not when this listener was built.
                listener.onPaidEvent(adValue, state.adUnitId);
                break;
            }
            case 11: {
                PaidAdListener listener = (PaidAdListener) this.first;
                AdUnitHolder holder = (AdUnitHolder) this.second;
                // currentAdUnitId returns the test id once one is set, so revenue is reported
                // under whichever id the holder currently uses.
                listener.onPaidEvent(adValue, holder.currentAdUnitId());
                break;
            }
            case 13: {
                BannerAdCallback callback = (BannerAdCallback) this.first;
                BannerAdData bannerAdData = (BannerAdData) this.second;
                // Kind 13 passes the AdView rather than a unit id. loadCollapsibleBanner stores it
                // in bannerAdData before the load starts, so it is set by the time a paid event
                // can fire.
                callback.onPaidEvent(adValue, (AdView) bannerAdData.adView);
                break;
            }
            default: {
                InterstitialAdListener listener = (InterstitialAdListener) this.first;
                AdUnitHolder holder = (AdUnitHolder) this.second;
                // Only this branch allows a null first: revenue is then tracked directly. A null
                // second would throw here when the id is read.
                if (listener != null) {
                    listener.onPaidEvent(adValue, holder.currentAdUnitId());
                } else {
                    AdManager.trackAdRevenue(adValue, holder.currentAdUnitId());
                }
                break;
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentRequest adData = (ConsentRequest) this.first;
        CallbackHub followup = (CallbackHub) this.second;
        // The consent SDK loads and shows the form only when it reports one is required.
        // ConsentDismissHandler wraps followup and is what the SDK calls back when it is done.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) adData.activity, new ConsentDismissHandler(followup));
    }
}
