/*
 * Displays a native ad as soon as it loads. The holder's container is made visible, the given
 * layout is inflated into a NativeAdView, and NativeAdPopulator fills it using the size argument.
 * The shimmer is then stopped and the ad view replaces the container's contents. Last, a
 * PaidEventListener built from the constant 10, the holder and the state is attached.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import adview.ViewContainerAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import state.AdState
import adrevenue.PaidEventListener
import nativead.NativeAdPopulator

class NativeAdLoadListener(
    private val adHolder: ViewContainerAdListener,
    private val activity: Activity,
    private val layoutId: Int,
    private val size: Int,
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val state: AdState
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adHolder.container.visibility = View.VISIBLE

        val adView =
            activity.layoutInflater.inflate(layoutId, null) as NativeAdView
        NativeAdPopulator.populate(nativeAd, adView, size)
        shimmerLayout.stopShimmer()
        // Clearing first means that repeated loads leave only the newest ad view in the container.
        container.removeAllViews()
        try { container.addView(adView) } catch (e: Exception) {}
        // This still runs if addView threw, since that exception is swallowed.
        nativeAd.setOnPaidEventListener(PaidEventListener(10, adHolder, state))
    }
}
