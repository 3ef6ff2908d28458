/*
 * WebView progress callback for PolicyActivity that drives the activity's progress bar through its
 * view binding.
 */
package app.ui2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.draveren.radar.camera.prank.databinding.ActivityPolicyBinding;
import com.draveren.radar.camera.prank.iap.PolicyActivity;

import base.BaseComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyChromeClient extends WebChromeClient {
    public final PolicyActivity activity;

    public PolicyChromeClient(PolicyActivity policyActivity) {
        this.activity = policyActivity;
    }

    // Shows the loading progress and hides the bar once the page is almost loaded
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onProgressChanged(webView, progress);
        int defaultFlag = PolicyActivity.DEFAULT_FLAG;
        // getBinding is cast to ActivityPolicyBinding, so this client only works with an activity
        // whose binding has that type.
        BaseComponentActivity baseActivity = this.activity;
        ((ActivityPolicyBinding) baseActivity.getBinding()).progressBar.setProgress(progress);
        // Progress runs 0 to 100; at 99 and up the bar goes GONE (8), below that VISIBLE (0), so a
        // later navigation that restarts at low progress shows it again.
        if (progress >= 99) {
            ((ActivityPolicyBinding) baseActivity.getBinding()).progressBar.setVisibility(8);
        } else {
            ((ActivityPolicyBinding) baseActivity.getBinding()).progressBar.setVisibility(0);
        }
    }
}
