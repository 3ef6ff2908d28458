/*
 * Handles an InterstitialAd's display lifecycle with the same flag resets and listener forwarding
 * as the plain full-screen callback, plus two extra steps. After removing this activity's
 * observers, dismissal and failure also set the session live data back to null. Once the ad shows,
 * a PaidEventListener built from the constant 14, the listener and the session is attached to the
 * ad. Each outcome clears the shared flags before notifying the listener, so listener code sees
 * adShowing and isLoading already updated.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import adcallback.InterstitialAdListener
import adrevenue.PaidEventListener

class InterstitialCallback(
    private val activity: Activity,
    private val handler: Handler,
    private val session: AdUnitHolder,
    private val listener: InterstitialAdListener?,
    private val ad: InterstitialAd
) : FullScreenContentCallback() {
    /**
     * Ordering matters: the flags reset and loadedAd is cleared before onAdClosed runs, so a
     * listener that starts a new load sees the idle state.
     */
    override fun onAdDismissedFullScreenContent() {
        AdManager.adShowing = false
        if (AdConfig.getInstance().isEnabled) {
            AdConfig.getInstance().adShownOnce = true
        }

        AdManager.isLoading = false
        session.loadedAd = null
        (session.adLiveData as MutableLiveData<*>).removeObservers(activity as LifecycleOwner)
        (session.adLiveData as MutableLiveData<Any?>).value = null
        listener?.onAdClosed()
        AdManager.dismissDialog()
        Log.d("TAG", "The ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdManager.adShowing = false
        if (AdConfig.getInstance().isEnabled) {
            AdConfig.getInstance().adShownOnce = true
        }

        AdManager.isLoading = false
        AdManager.adShowing = false
        session.loadedAd = null
        AdManager.dismissDialog()

        Log.e("Admodfail", "onAdFailedToLoad" + adError.message)
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
        (session.adLiveData as MutableLiveData<*>).removeObservers(activity as LifecycleOwner)

        (session.adLiveData as MutableLiveData<Any?>).value = null

        // Queued handler work is cancelled only after the live data reset and just before the
        // listener learns of the failure.
        handler.removeCallbacksAndMessages(null)
        listener?.onAdFailed(adError.message)

    }

    override fun onAdShowedFullScreenContent() {
        handler.removeCallbacksAndMessages(null)
        AdManager.adShowing = true
        listener?.onAdShowed()

        try {
            // Any exception from setting the paid listener is ignored, so a show that already
            // succeeded is unaffected.
            ad.onPaidEventListener = PaidEventListener(14, listener, session)
        } catch (e: Exception) {
        }
    }
}
