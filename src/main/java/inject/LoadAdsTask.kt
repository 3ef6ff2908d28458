package inject

import com.draveren.radar.camera.prank.view.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Splash without consent, not bought: loads the ads, which end on the language screen.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadAdsTask(activity: SplashActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    activity.loadAds()
}
