/*
 * Shows either a privacy policy page or a terms-of-use page in a WebView under a toolbar.
 * createViewBinding inflates the layout and checks that the seek bar, toolbar and web view all
 * exist, and throws if any is missing. setupViews then reads that binding to configure the web
 * view and attach the page and chrome clients. It also picks the page from the boolean "isPolicy"
 * intent extra, which is the only input that changes which document loads.
 */
package com.draveren.radar.camera.prank.iap

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import base.BaseComponentActivity
import com.draveren.radar.camera.prank.databinding.ActivityPolicyBinding
import app.click.ScreenClickListener
import com.draveren.radar.camera.prank.R
import androidx.viewbinding.ViewBindings
import app.ui2.PolicyChromeClient
import app.ui2.PolicyWebViewClient

class PolicyActivity : BaseComponentActivity<ActivityPolicyBinding>() {


    override fun onSetupFinished() {

    }


    override fun createViewBinding(): ActivityPolicyBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_policy, null, false)
        // Id of the child currently being looked up, reported if it is missing
        var id = R.id.seekBar
        // Children are checked in the order seek bar, toolbar, web view, and the first one absent
        // decides which name is reported.
        val seekBar = ViewBindings.findChildViewById<View>(view, R.id.seekBar) as SeekBar?
        if (seekBar != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                id = R.id.webView
                val webView = ViewBindings.findChildViewById<View>(view, R.id.webView) as WebView?
                if (webView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    return ActivityPolicyBinding(view as ConstraintLayout, seekBar, toolbar, webView)
                }
            }
        }
        // For example, if the toolbar is missing, id already holds R.id.toolbar here, so the
        // toolbar's resource name goes into the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        setSupportActionBar(binding.toolbar)
        val webSettings = binding.webView.settings
        // File and content access are all turned off while JavaScript and DOM storage are on, so
        // pages can run scripts but cannot load file or content URIs.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true

        // Taps on the toolbar's navigation icon go to ScreenClickListener, built with this
        // activity and the code 3.
        val navigationOnClickListener = ScreenClickListener(
            this,
            3
        )
        binding.toolbar.setNavigationOnClickListener(navigationOnClickListener)

        // The extra defaults to false, so an absent extra loads the terms-of-use page.
        if (intent.getBooleanExtra("isPolicy", false)){
            binding.toolbar.setTitle(R.string.privacy_policy_translate)
            binding.webView.loadUrl("http://docs.example/privacy-policy2.html?app=Ghost%20Detector%20Camera%20Prank&store=Sample%20Studio")
        }else{
            binding.toolbar.setTitle(R.string.term_of_use_translate)
            binding.webView.loadUrl("http://docs.example/termofuse2.html?app=Ghost%20Detector%20Camera%20Prank&store=Sample%20Studio")
        }
        val webViewClient = PolicyWebViewClient()
        binding.webView.webViewClient = webViewClient
        val webChromeClient = PolicyChromeClient(this)
        binding.webView.webChromeClient = webChromeClient
    }


    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
