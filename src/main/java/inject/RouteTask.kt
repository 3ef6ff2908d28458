package inject

import com.draveren.radar.camera.prank.view.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Splash of a user who has bought: no ads are loaded and the language screen opens at once.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RouteTask(activity: SplashActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    activity.openLanguageScreen()
}
