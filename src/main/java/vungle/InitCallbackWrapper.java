/*
 * Forwards the result of SDK initialization to a mediation InitializationCompleteCallback. Success
 * passes straight through; failure is logged as a warning under the adapter's tag and reported
 * with the error's text.
 */
package vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackWrapper implements RatingDismissCallback {
    public final InitializationCompleteCallback callback;

    public InitCallbackWrapper(InitializationCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitFailed(AdError adapterError) {
        Log.w(VungleMediationAdapter.TAG, adapterError.toString());
        this.callback.onInitializationFailed(adapterError.toString());
    }

    @Override
    public final void onInitSucceeded() {
        this.callback.onInitializationSucceeded();
    }
}
