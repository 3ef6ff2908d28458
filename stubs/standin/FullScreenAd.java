// Part of the AdMob stand-ins (stubs/com/google/android/gms/ads/...): what the stand-in interstitial, app-open and
// rewarded ads share: the ad unit, the callbacks as set on the ad, and how they show: shown, one paid event, the
// reward (rewarded ads only) and dismissed, each posted on the main Looper; the callbacks are read when each step
// runs (no ad screen is opened).
package standin;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    protected void showSequence(Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (onPaidEventListener != null) {
                // Every showing reports the same fixed AdValue, whereas AdMob reports the value
                // estimated for the actual impression.
                onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 1000L));
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        main.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
