/*
 * Builds the coroutine body that waits out the splash ad timeout and then, if the splash is still
 * waiting, moves it on to the language screen itself. completion is not read.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Timeout of the splash app-open ad: when no load result has moved the splash on within
 * state.timeoutMillis, it goes on to the language screen. AppOpenLoadCallback cancels it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AppOpenFetchTask(state: AppOpenAdState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(state.timeoutMillis)
    if (state.waitingForAd) {
        // Cleared before navigating, so the flag already shows the wait has ended when
        // openLanguageScreen runs.
        state.waitingForAd = false
        val activity = state.adManager.activity
        activity.pendingNavigation = true
        activity.openLanguageScreen()
    }
}
