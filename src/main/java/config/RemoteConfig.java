/*
 * Keeps the remote-config values the app uses in static fields, which are filled only through the
 * listener after fetch. get reads single keys from the activated set.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import adview.AdCompleteListener;
import adview.TaskCompleteListener;

/**
 * The app's remote settings. fetch activates the latest values and then tells the listener, which
 * copies the keys it needs into the static fields below; every field has a non-null default.
 */
public final class RemoteConfig {
    /**
     * Every string defaults to "", so code that reads a field before the first fetch completes
     * still gets a non-null value.
     */
    public static String chatKey = "";
    public static String interIntro = "";
    public static String nativeLanguage = "";
    public static String nativeIntro1 = "";
    public static String nativeIntro2 = "";
    public static String nativeIntro3 = "";
    public static String homeAd = "";
    public static String interGhostType = "";
    public static String bannerGhostInfo = "";
    public static String interViewResult = "";
    public static String nativeGhostCollection = "";
    public static String bannerScarySound = "";
    public static String onResumeAd = "";
    public static String splashAd = "";
    public static String interBtnTalk = "";
    public static String bannerChat = "";
    public static String interChatBack = "";
    public static String rewardChat = "";
    /**
     * Messages a user may send before the remove-limit offer; no remote key writes it.
     */
    public static String freeMessages = "3";
    /**
     * Holds 0 until something writes it.
     */
    public static int updateAppVersion = 0;

    /**
     * The activated value of key, "" when the key is unknown.
     */
    public static String get(String key) {
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        // Guard that keeps the result non-null whatever getString returns.
        return value != null ? value : "";
    }

    /**
     * Kind 0 of TaskCompleteListener tells the listener 2 s after a successful fetch.
     */
    public static void fetch(AdCompleteListener listener) {
        // fetchAndActivate fetches and activates in one task, and addOnCompleteListener fires on
        // success and failure alike, so TaskCompleteListener decides which outcome reaches
        // listener.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(listener, 0));
    }
}
