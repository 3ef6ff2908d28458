/*
 * Reacts to a full-screen ad's display lifecycle by resetting the shared AdManager flags,
 * detaching this activity's observers from the session's live data, dropping the loaded ad and
 * passing the outcome to an optional listener. Dismissal and show failure take the same cleanup
 * route, and only failure also clears the handler. Success only cancels pending handler work and
 * marks the ad as showing. The handler is shared with the caller, so
 * removeCallbacksAndMessages(null) drops every task queued on it.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import adcallback.InterstitialAdListener
/**
 * Same exit handling as InterstitialCallback, but with no paid-event listener and no value = null on
 * session.g.
 */
class FullScreenCallback(
    private val session: AdUnitHolder,
    private val activity: Activity,
    private val listener: InterstitialAdListener?,
    private val handler: Handler
) : FullScreenContentCallback() {
    /**
     * Pending handler tasks are not cleared here; if the ad showed, onAdShowedFullScreenContent
     * already cleared them.
     */
    override fun onAdDismissedFullScreenContent() {
        AdManager.adShowing = false
        if (AdConfig.getInstance().isEnabled) {
            AdConfig.getInstance().adShownOnce = true
        }

        AdManager.isLoading = false
        (session.adLiveData as MutableLiveData<*>).removeObservers(activity as LifecycleOwner)
        session.loadedAd = null
        listener?.onAdClosed()
        AdManager.dismissDialog()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        AdManager.adShowing = false
        if (AdConfig.getInstance().isEnabled) {
            AdConfig.getInstance().adShownOnce = true
        }

        // The ad will not appear, so any delayed work queued on the shared handler is cancelled.
        handler.removeCallbacksAndMessages(null)
        AdManager.isLoading = false
        session.loadedAd = null
        (session.adLiveData as MutableLiveData<*>).removeObservers(activity as LifecycleOwner)
        AdManager.adShowing = false

        // The dialog closes before the listener hears of the failure.
        AdManager.dismissDialog()
        listener?.onAdFailed(adError.message)
        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
    }

    override fun onAdShowedFullScreenContent() {
        handler.removeCallbacksAndMessages(null)
        AdManager.adShowing = true
        listener?.onAdShowed()
    }
}
