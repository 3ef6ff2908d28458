package inject

import com.draveren.radar.camera.prank.view.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Splash ad type without an ad: the loading screen stays a moment, then the language screen opens.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NoAdRouteTask(activity: SplashActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    activity.openLanguageScreen()
}
