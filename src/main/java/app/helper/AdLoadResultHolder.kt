/*
 * Top-level helpers and a listener class. mTool_down runs a chain of migrations through one
 * DataUpdater call, then runs the clean-ups of the migrations that applied. restoredOrNew rebuilds
 * a SavedStateHandle from a restored bundle or from defaults. stripCached and mFix filter HTTP
 * responses and header names. AdLoadResultHolder implements many callback interfaces, mostly as
 * empty bodies or pass-throughs.
 */
package app.helper

import adview.AdCompleteListener
import android.os.Bundle
import android.os.Parcelable
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import app.ui2.DismissCallback
import cache.KeyUpdater
import callback.EventListener
import concurrent.FutureUtils
import core.StateObserver
import core.StateUpdate
import future.ResultFuture
import http.HttpResponse
import menu.MenuCallback
import menu.MenuModel
import migration.DataUpdater
import migration.Migration
import profile.InstallCallback
import rating.RatingCallback
import config.RemoteConfig
import ui.LogPlatform
import java.security.MessageDigest
import java.util.Collections

/**
 * Each migration is tested against the data that earlier ones already produced, so list order
 * matters. For example, with [A, B], if A applies and B rejects A's output, only A.cleanUp is
 * queued. Clean-ups run only after update returns, so none run if update throws.
 */
suspend fun <T> AdLoadResultHolder.mTool_down(
    list: List<Migration<T>>,
    api: DataUpdater<T>
) {
    var t: Throwable? = null
    val invocations = mutableListOf<suspend () -> Unit>()
    api.update { startingData ->
        var data = startingData
        for (migration in list) {
            if (migration.shouldMigrate(data)) {
                invocations.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }
    // Every clean-up runs; the first failure is rethrown with the later ones suppressed.
    invocations.forEach {
        runCatching {
            it()
        }.onFailure { ex ->
            val first = t
            if (first == null) t = ex
            else first.addSuppressed(ex)
        }
    }
    t?.let { throw it }
}


/**
 * A null receiver means no state was restored. The defaults are copied key by key into a fresh
 * map, or an empty handle is returned when the defaults are null too.
 */
fun Bundle?.restoredOrNew(defaultState: Bundle?): SavedStateHandle {
    if (this == null) {
        if (defaultState == null) return SavedStateHandle()
        val state = HashMap<String, Any?>()
        for (key in defaultState.keySet()) {
            state[key] = defaultState.get(key)
        }
        return SavedStateHandle(state)
    }
    // Sets the class loader before any read, so stored parcelables resolve against the loader that
    // holds SavedStateHandle.
    classLoader = SavedStateHandle::class.java.classLoader!!

    val keys: ArrayList<*>? = getParcelableArrayList<Parcelable>("keys")
    val values: ArrayList<*>? = getParcelableArrayList<Parcelable>("values")
    // Keys and values are parallel lists: keys [a, b] with values [1, 2] give {a=1, b=2}, while
    // sizes 2 and 1 throw here. A non-String key fails the cast below, and a repeated key keeps
    // its last value.
    if (keys == null || values == null || keys.size != values.size) {
        throw IllegalStateException("Invalid bundle passed as restored state")
    }

    val map = mutableMapOf<String, Any?>()
    for (i in keys.indices) {
        map[keys[i] as String] = values[i]
    }

    return SavedStateHandle(map)
}

// Returns the response without its body when it has one.
fun HttpResponse?.stripCached(): HttpResponse? {
    // A null receiver gives null, because the safe call makes the condition false and the else
    // branch returns this.
    return if (this?.body != null) newBuilder().also { it.body = null }.build() else this
}


// True unless the header name is a hop-by-hop header.
fun String?.mFix(): Boolean = !"Connection".equals(this, ignoreCase = true) &&
        !"Keep-Alive".equals(this, ignoreCase = true) &&
        !"Proxy-Authenticate".equals(this, ignoreCase = true) &&
        !"Proxy-Authorization".equals(this, ignoreCase = true) &&
        !"TE".equals(this, ignoreCase = true) &&
        !"Trailers".equals(this, ignoreCase = true) &&
        !"Transfer-Encoding".equals(this, ignoreCase = true) &&
        !"Upgrade".equals(this, ignoreCase = true)


/**
 * Most members do nothing, return their argument unchanged or return a constant. Real work happens
 * only in onComplete, logMessage, onProfileCompressed, onResult and loadResults.
 */
class AdLoadResultHolder : MenuCallback, StateObserver, InstallCallback, KeyUpdater, RatingCallback,
    DismissCallback, AdCompleteListener, EventListener {

    override fun update(keyBytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

    fun wrapKeyListener(listener: KeyListener?): KeyListener? = listener
    fun prepare() {}
    override fun onComplete() {
        // Each completion copies the current remote value for key_chat into RemoteConfig.chatKey.
        RemoteConfig.chatKey = RemoteConfig.get("key_chat")
        Log.d("TAG13233232323", "onComplete")

    }
    override fun onOpenSubMenu(menu: MenuModel?): Boolean = false
    fun logMessage(message: String) {
        LogPlatform.logWithDefaults(LogPlatform.instance, message, 0, 6)
    }

    fun wrapInputConnection(
        connection: InputConnection?,
         info: EditorInfo?
    ): InputConnection? = connection

    fun setEnabled(enabled: Boolean) {}
    fun setActive(active: Boolean) {}
    fun setVisible(visible: Boolean) {}
    fun refresh() {}
    fun release() {}


    // Always false; setEnabled does not change it.
    fun isEnabled(): Boolean = false
    override fun onStateChanged(state: Int) {}

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {}
    override fun onCancelled() {
    }
    override fun onDismiss() {}

    override fun onUpdate(update: StateUpdate?) {

    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(code: Int, data: Any?) {
        // Code 9 and any code not listed map to an empty message.
        val isJoined = when(code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // For codes 6 to 8, data must be null or a Throwable, or the cast throws
        // ClassCastException. Other codes ignore data.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", isJoined, data as Throwable?)
        } else Log.d("ProfileInstaller", isJoined)

    }

    override fun loadResults(first: Int, second: Int, items: ArrayList<Any>?): ResultFuture<List<Any>> {
        // Ignores every argument and returns an already completed future holding an empty list.
        return FutureUtils.immediateFuture(Collections.emptyList<Any>())
    }



}
