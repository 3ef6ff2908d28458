package app.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

import com.draveren.radar.camera.prank.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import adrevenue.PaidEventListener
import nativead.NativeAdPopulator

class NativeAdObserver(
    private val activity: Activity,
    private val container: FrameLayout,
    private val session: AdUnitHolder,
    private val callback: PaidAdListener
) : Observer<Any?> {

    private val layoutId: Int = R.layout.ad_template_medium_admob
    private val size: Int = 1

    /**
     * Both branches stop the shimmer and call removeObservers on session.g with the activity as owner. They
     * differ in which callback fires.
     */
    override fun onChanged(value: Any?) {
        // The value must be a NativeAd or null. Any other type throws ClassCastException here.
        val ad = value as NativeAd?
        if (ad != null) {
            ad.setOnPaidEventListener(PaidEventListener(11, callback, session))

            val adView =
                activity.layoutInflater.inflate(layoutId, null) as NativeAdView
            NativeAdPopulator.populate(ad, adView, size)

            AdManager.shimmerLayout?.stopShimmer()
            // Clearing first keeps one ad view in the container even when the observer fires
            // again.
            container.removeAllViews()
            try { container.addView(adView) } catch (e: Exception) {}
            // The ad branch ends with onAdShown and the null branch with onNoAd.
            callback.onAdShown()
            (session.adLiveData as MutableLiveData<*>).removeObservers(activity as LifecycleOwner)
        } else {

            AdManager.shimmerLayout?.stopShimmer()
            callback.onNoAd()
            (session.adLiveData as MutableLiveData<*>).removeObservers(activity as LifecycleOwner)
        }
    }
}
