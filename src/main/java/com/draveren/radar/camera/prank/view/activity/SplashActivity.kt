/*
 * Shows a splash screen, prepares billing and ads, then routes the user to the next screen.
 * onCreate resets shared ad counters and billing flags and records whether this is the first
 * launch. When the network is up it starts a billing connection. When offline it launches a
 * coroutine task that opens the camera for bought users and loads ads for everyone else. loadAds
 * runs its work once, optionally sets up resume-time app-open ads and native ads, then picks a
 * splash ad flow from RemoteConfig.splashAd. The flows are an app-open ad, an interstitial, or no
 * ad; navigation can be deferred through pendingNavigation, which onResume checks.
 */
package com.draveren.radar.camera.prank.view.activity

import adview.AdManager as AdHolders
import adview.AdListenerAdapter
import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AppOpenAdState
import app.ads.AppOpenFetchTask
import app.ads.AppOpenLoadCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui2.BillingManager
import app.ui2.PurchaseUpdateListener
import app.ui2.InAppQueryListener
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.Glide
import com.draveren.radar.camera.prank.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import config.RemoteConfig
import databinding.SplashBinding
import helper.ActivityHelper
import app.inject.AdClosedRouter
import app.inject.InjectableComponentActivity
import inject.LoadAdsTask
import inject.NoAdRouteTask
import app.inject.OpenCameraCoroutine
import app.inject.ConsentInitTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ghost.util.GhostRepository2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

class SplashActivity : InjectableComponentActivity(7) {

    /**
     * Set to true just before openLanguageScreen in the app-open flow, so onResume opens the
     * language screen again while it stays true; onCreate resets it to false.
     */
    @JvmField var pendingNavigation = false
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    var activityRef: WeakReference<SplashActivity>? = null
    /**
     * Once-only guard for loadAds, shared by every caller on this instance.
     */
    val adsRequested = AtomicBoolean(false)
    val binding: SplashBinding by lazy { SplashBinding.inflate(layoutInflater) }
    val splashHandled = AtomicBoolean(false)

    /**
     * A second call returns at once, so ad setup and the splash ad flow happen at most once per
     * activity instance.
     */
    fun loadAds() {
        if (adsRequested.get()) {
            return
        }
        adsRequested.set(true)
        AdManager.initAds(this, true)

        // Runs only when the remote flag is "1" and the device is not on Android 9 (API 28).
        if (RemoteConfig.onResumeAd == "1" && Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            val adConfig = AdConfig.getInstance()
            val app = application
            adConfig.requiresResume = true
            adConfig.application = app
            adConfig.adRequest = AdRequest.Builder().setHttpTimeoutMillis(5000).build()
            if (AdManager.isTestMode) {
                adConfig.adUnitId = app.getString(R.string.test_ads_admob_app_open_new)
            } else {
                adConfig.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            }
            // AdConfig is registered both for activity lifecycle callbacks and as a process
            // lifecycle observer, so it receives per-activity events and app foreground or
            // background events.
            adConfig.application.registerActivityLifecycleCallbacks(adConfig)
            ProcessLifecycleOwner.get().lifecycle.addObserver(adConfig)
            // A fetch is started only when no app-open ad is already held.
            if (!adConfig.isAdAvailable(false)) {
                adConfig.fetchAd(false)
            }
            // Keeps the resume app-open ad from appearing over this splash screen.
            AdConfig.getInstance().disableAppOpenOn(SplashActivity::class.java)
        }

        // Both native holders are preloaded only when the remote flag is "1".
        if (RemoteConfig.nativeLanguage == "1") {
            AdHolders.loadNativeAd(this, AdHolders.nativeHolderPrimary)
            AdHolders.loadNativeAd(this, AdHolders.nativeHolderSecondary)
        }

        when (RemoteConfig.splashAd) {
            // App open ad on splash
            "1" -> {
                val loader = AppOpenAdState(this, ConsentInitTask(this))
                Log.d("===Load", "id1")
                val adUnitId = if (AdManager.isTestMode) {
                    loader.activity.getString(R.string.test_ads_admob_app_open_new)
                } else {
                    loader.adUnitId
                }
                // With ads turned off, the ad is skipped and navigation happens straight away.
                if (!AdManager.adsEnabled) {
                    val activity = loader.adManager.activity
                    activity.pendingNavigation = true
                    activity.openLanguageScreen()
                } else {
                    // The fetch task runs on the main thread as a job. If the loader already holds
                    // an ad, the job is cancelled and navigation follows. Otherwise a fresh load
                    // is issued and its callback receives the job.
                    val timeoutJob = CoroutineScope(Dispatchers.Main).launch(block = AppOpenFetchTask(loader, null))
                    if (loader.ad != null) {
                        timeoutJob.cancel()
                        val activity = loader.adManager.activity
                        activity.pendingNavigation = true
                        activity.openLanguageScreen()
                    } else {
                        Log.d("====Timeout", "fetching... ")
                        loader.shown = false
                        val request = AdRequest.Builder().build()
                        AppOpenAd.load(loader.activity, adUnitId, request, AppOpenLoadCallback(loader, timeoutJob))
                    }
                }
            }
            // Interstitial ad on splash
            "2" -> {
                val interHolder = AdHolders.interHolderQuaternary
                val adClosedRouter = AdClosedRouter(this, 1)
                // The interstitial is bypassed, calling the close handler directly, only when the
                // device is offline and the user has bought; in every other case the ad is shown
                // with the same handler as its listener.
                if (!AdManager.isNetworkAvailable(this) && GhostRepository2.isBought(this)) {
                    adClosedRouter.onAdClosed()
                } else {
                    AdConfig.getInstance().isEnabled = true
                    AdManager.showInterstitialAd(this, interHolder, AdListenerAdapter(adClosedRouter, 0))
                }
            }
            else -> {
                // With no splash ad configured, the loading text is hidden and routing is handed
                // to NoAdRouteTask.
                binding.tvLoading.visibility = View.INVISIBLE
                CoroutineScope(Dispatchers.Main).launch(block = NoAdRouteTask(this, null))
            }
        }
    }

    /**
     * The "start" extra is set to true; the flags clear the task, so this splash is not left on
     * the back stack.
     */
    fun openLanguageScreen() {
        val intent = Intent(this, LanguageActivity::class.java)
        intent.putExtra("start", true)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent.setFlags(268468224))
    }

    /**
     * After the normal back handling, the whole process is ended with exitProcess(0).
     */
    override fun onBackPressed() {
        super.onBackPressed()
        exitProcess(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Immersive fullscreen
        window.decorView.systemUiVisibility = 5894
        setContentView(binding.root)
        // A launcher MAIN intent arriving when this is not the task root means the app already has
        // a task, so this instance finishes before any setup runs.
        if (!isTaskRoot && intent.hasCategory("android.intent.category.LAUNCHER")
            && intent.action != null && intent.action == "android.intent.action.MAIN"
        ) {
            finish()
            return
        }
        activityRef = WeakReference(this)
        isSplashOpen = true
        pendingNavigation = false
        GhostRepository2.selectedMode = 1
        AdHolders.bannerCounter = 1
        // FirstOpen is read before it is cleared below, so firstLaunch is true only on the first
        // launch.
        firstLaunch = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("FirstOpen", true)
        ActivityHelper.init(1, this)
        Glide.with(this).load(R.raw.loading_dots).into(binding.imgLoading)
        AdHolders.bannerCounter = 1
        AdHolders.interstitialCounter = 1
        AdHolders.nativeCounter = 1
        BillingManager.restored = false
        BillingManager.flag = false
        if (firstLaunch) {
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putBoolean("FirstOpen", false)
            editor.apply()
        }
        // The saved "position" is reset to -1 on every launch.
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putInt("position", -1)
        editor.apply()
        // With consent needed, routing waits for the billing connection and purchase query.
        // Otherwise bought users go to the camera and everyone else loads ads.
        if (AdManager.isNetworkAvailable(this)) {
            // The listener is handed to InAppQueryListener, which receives the result of the
            // billing connection started below.
            val callback = PurchaseUpdateListener(this, 2)
            val client = BillingClient.newBuilder(this)
                .setListener(BillingManager.purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            // The client is kept in BillingManager so that other code can reach the same
            // connection.
            BillingManager.billingClient = client
            client.startConnection(InAppQueryListener(this, callback))
        } else {
            binding.tvLoading.visibility = View.INVISIBLE
            if (GhostRepository2.isBought(this)) {
                // The task is cast to a suspend lambda type so that it can be passed as the launch
                // block.
                CoroutineScope(Dispatchers.Main).launch(block = OpenCameraCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            } else {
                CoroutineScope(Dispatchers.Main).launch(block = LoadAdsTask(this, null))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityRef?.clear()
    }

    /**
     * Returning to this activity with pendingNavigation still true opens the language screen
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            openLanguageScreen()
        }
    }

    /**
     * The immersive flags are re-applied on every focus change, so the fullscreen state set in
     * onCreate returns when the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.decorView.systemUiVisibility = 5894
    }

    /**
     * These are process-wide values; onCreate sets isSplashOpen to true and firstLaunch from the
     * saved "FirstOpen" preference.
     */
    companion object {
        @JvmField
        var isSplashOpen = true
        @JvmField
        var firstLaunch = true
    }
}
