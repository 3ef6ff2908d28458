package com.draveren.radar.camera.prank.iap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.draveren.radar.camera.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13, the policy / terms page: the WebView loads the privacy-policy URL, or the terms URL without "isPolicy". */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    private static String loadedUrl(Intent intent) {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void policyPageLoadsThePrivacyPolicy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("isPolicy", true);
        assertEquals("http://docs.example/privacy-policy2.html?app=Ghost%20Detector%20Camera%20Prank&store=Sample%20Studio",
                loadedUrl(intent));
    }

    @Test
    public void termsPageLoadsTheTermsOfUse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("isTermOfUse", false);
        assertEquals("http://docs.example/termofuse2.html?app=Ghost%20Detector%20Camera%20Prank&store=Sample%20Studio",
                loadedUrl(intent));
    }
}
