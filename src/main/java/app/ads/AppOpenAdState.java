/*
 * Holds the mutable state that one app-open ad shares between AppOpenLoadCallback,
 * FullScreenAdCallback kind 0 and a delayed show task: the host activity, the loaded ad, the
 * covering dialog and the loading, shown and waiting flags.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.inject.ConsentInitTask;

public final class AppOpenAdState {
    public final Activity activity;
    public final String adUnitId;
    public final long timeoutMillis;
    public final boolean enabled;
    public AppOpenAd ad;
    public final ConsentInitTask adManager;
    public boolean loading;
    public boolean shown;
    public Dialog dialog;
    public boolean waitingForAd;

    public AppOpenAdState(Activity activity, ConsentInitTask adManager) {
        this.activity = activity;
        this.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        this.timeoutMillis = 20000L;
        this.adManager = adManager;
        this.enabled = true;
        this.loading = true;
        this.waitingForAd = true;
        // onAdLoaded shows the ad only while shown is false, so from this starting value it stores
        // the ad without showing it.
        this.shown = true;
    }
}
