// Plain stand-in for a library internal, used only by the renamed library fragment vungle/* (InitCallbackWrapper, PlacementLoader, VungleInitializer);
// it holds just the members that fragment touches and does nothing of its own.
package vungle;

import com.google.android.gms.ads.AdError;

public interface RatingDismissCallback {
    void onInitFailed(AdError adapterError);

    void onInitSucceeded();
}
