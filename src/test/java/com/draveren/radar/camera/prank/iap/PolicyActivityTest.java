/*
 * Opens PolicyActivity with different extras and reads back the URL its WebView last loaded and
 * the title its toolbar shows. Together the two tests check that the page choice follows the
 * isPolicy extra alone.
 */
package com.draveren.radar.camera.prank.iap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.draveren.radar.camera.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The policy / terms page: the WebView loads the privacy-policy URL under a "Privacy Policy" toolbar, or the
 * terms URL under "Terms of Use" without "isPolicy".
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    /**
     * setup() runs through resume, so by the time this returns the WebView has already been told
     * which page to load.
     */
    private static PolicyActivity open(Intent intent) {
        return Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
    }

    private static String loadedUrl(PolicyActivity activity) {
        WebView webView = activity.findViewById(R.id.webView);
        // The WebView shadow records the URL handed to it; no network load takes place.
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static String toolbarTitle(PolicyActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // valueOf turns a null title into the text "null" instead of throwing.
        return String.valueOf(toolbar.getTitle());
    }

    @Test
    public void policyPageLoadsThePrivacyPolicy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("isPolicy", true);
        PolicyActivity activity = open(intent);
        assertEquals("http://docs.example/privacy-policy2.html?app=Ghost%20Detector%20Camera%20Prank&store=Sample%20Studio",
                loadedUrl(activity));
        assertEquals("Privacy Policy", toolbarTitle(activity));
    }

    @Test
    public void termsPageLoadsTheTermsOfUse() {
        // Only isTermOfUse is set here, and to false. The terms page loads because isPolicy is
        // absent, so this extra plays no part in the choice.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("isTermOfUse", false);
        PolicyActivity activity = open(intent);
        assertEquals("http://docs.example/termofuse2.html?app=Ghost%20Detector%20Camera%20Prank&store=Sample%20Studio",
                loadedUrl(activity));
        assertEquals("Terms of Use", toolbarTitle(activity));
    }
}
