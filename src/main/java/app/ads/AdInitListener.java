/*
 * Receives the ads SDK's initialization-complete callback; the handler reads AdManager's shared
 * loading dialog into a local and returns without changing any state.
 */
package app.ads;

import android.app.Dialog;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    public AdInitListener() {

    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Dialog loadingDialog = AdManager.loadingDialog;
    }

}
