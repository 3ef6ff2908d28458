// Part of the AdMob stand-ins (stubs/com/google/android/gms/ads/...): how the stand-in interstitial, app-open and
// rewarded ads show: shown, one paid event, the reward (rewarded ads only) and dismissed, each posted on the main
// Looper; the callbacks are read when each step runs, as they are set on the ad (no ad screen is opened).
package standin;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.function.Supplier;

public final class FullScreenAdShow {
    private FullScreenAdShow() {
    }

    public static void show(Supplier<FullScreenContentCallback> callback, Supplier<OnPaidEventListener> paidListener, Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (paidListener.get() != null) {
                paidListener.get().onPaidEvent(new AdValue(0, "USD", 1000L));
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdDismissedFullScreenContent();
            }
        });
    }
}
