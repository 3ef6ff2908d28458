/*
 * When the splash screen's completion callback fires, this copies each ad placement switch from
 * RemoteConfig into its static field and parses the update version. It then shows a loading label
 * for some splash ad modes and starts a consent information update. A splashHandled flag on the
 * activity lets the consent step run once even if onComplete fires again. onAdFailed bypasses all
 * of this: it marks a pending navigation and opens the language screen.
 */
package app.inject;

import android.app.Activity;
import android.widget.TextView;

import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import adview.AdCompleteListener;
import adview.AdManager;
import config.RemoteConfig;
import app.camera.CallbackHub;
import consent.ConsentRequest;
import adrevenue.PaidEventListener;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class ConsentInitTask implements AdCompleteListener {

    public final SplashActivity activity;

    public ConsentInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        SplashActivity ctx = this.activity;
        // All fields are filled before anything below reads them, and splashAd in particular
        // decides whether the loading label appears.
        RemoteConfig.chatKey = RemoteConfig.get("key_chat");
        RemoteConfig.interIntro = RemoteConfig.get("INTER_INTRO_1210");
        RemoteConfig.nativeLanguage = RemoteConfig.get("NATIVE_LANGUAGE_1210");
        RemoteConfig.nativeIntro1 = RemoteConfig.get("NATIVE_INTRO1_1210");
        RemoteConfig.nativeIntro2 = RemoteConfig.get("NATIVE_INTRO2_1210");
        RemoteConfig.nativeIntro3 = RemoteConfig.get("NATIVE_INTRO3_1210");
        RemoteConfig.homeAd = RemoteConfig.get("HOME_AD_1210");
        RemoteConfig.interGhostType = RemoteConfig.get("INTER_GHOST_TYPE_1210");
        RemoteConfig.bannerGhostInfo = RemoteConfig.get("BANNER_GHOST_INFO_COLLAP_1210");
        RemoteConfig.interViewResult = RemoteConfig.get("INTER_VIEW_RESULT_1210");
        RemoteConfig.nativeGhostCollection = RemoteConfig.get("NATIVE_GHOST_COLLECTION_1210");
        RemoteConfig.bannerScarySound = RemoteConfig.get("BANNER_COLLAP_SCARY_SOUND_1210");
        RemoteConfig.onResumeAd = RemoteConfig.get("ONRESUME_1210");
        RemoteConfig.splashAd = RemoteConfig.get("ADS_SPLASH_1210");
        RemoteConfig.interBtnTalk = RemoteConfig.get("INTER_BTN_TALK_1210");
        RemoteConfig.bannerChat = RemoteConfig.get("BANNER_COLLAP_CHAT_1210");
        RemoteConfig.interChatBack = RemoteConfig.get("INTER_CHAT_BACK_DETAIL_1210");
        RemoteConfig.rewardChat = RemoteConfig.get("REWARD_CHAT_1210");
        // toIntOrNull returns null for empty or non-numeric text, so a bad value yields 0 instead
        // of throwing. For example "12" gives 12 and "" gives 0.
        Integer parsed = StringsKt.toIntOrNull(RemoteConfig.get("UPDATE_APP_VERSION"));
        RemoteConfig.updateAppVersion = parsed != null ? parsed.intValue() : 0;

        // Reveal the loading label for splash ad modes 1, 2 and 3
        if (Objects.equals(RemoteConfig.splashAd, "1") || Objects.equals(RemoteConfig.splashAd, "2") || Objects.equals(RemoteConfig.splashAd, "3")) {
            TextView tvLoading = ctx.getBinding().tvLoading;
            AdManager.makeVisible(tvLoading);
        }

        // The flag is checked and then set before the consent request is built, so a later
        // completion returns here instead of issuing another request.
        if (ctx.getSplashHandled().get()) {
            return;
        }
        ctx.getSplashHandled().set(true);
        ConsentRequest adData = new ConsentRequest(ctx);
        CallbackHub followup = new CallbackHub(ctx, 29);
        Activity activity = (Activity) adData.activity;
        // The debug settings register one test device hash. The request parameters below mark the
        // user as not under the age of consent.
        ConsentDebugSettings consentSettings = new ConsentDebugSettings.Builder(activity).addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build();
        ConsentInformation consentInfo = (ConsentInformation) adData.consentInfo;
        Activity act2 = (Activity) adData.activity;
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).setConsentDebugSettings(consentSettings).build();
        PaidEventListener successListener = new PaidEventListener(15, adData, followup);
        CallbackHub failListener = new CallbackHub(followup, 19);
        // On success the success listener gets adData and followup. On failure the fail listener
        // wraps the same followup.
        consentInfo.requestConsentInfoUpdate(act2, params, successListener, failListener);
    }

    public void onAdFailed(String errorMessage) {
        SplashActivity ctx = this.activity;
        // Set before openLanguageScreen so the flag is already true when that method runs.
        ctx.pendingNavigation = true;
        ctx.openLanguageScreen();
    }
}
