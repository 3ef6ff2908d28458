package inject

import com.draveren.radar.camera.prank.view.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Splash of a user who has bought: no ads are loaded; after the loading screen the language
 * screen opens.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RouteTask(activity: SplashActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    activity.openLanguageScreen()
}
