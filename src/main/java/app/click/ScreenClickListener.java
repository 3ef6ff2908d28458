/*
 * One View.OnClickListener serves several screens. The untyped target is cast in whichever branch
 * the kind selects, so a wrong pairing fails with ClassCastException only when the view is
 * clicked. The intro branch either moves the ViewPager forward or, on the last page, leaves for
 * StartActivity, which may go through an interstitial first.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adview.AdManager;
import adview.IntroAdListener;
import app.ghost.util.GhostRepository2;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.draveren.radar.camera.prank.view.activity.StartActivity;
import config.RemoteConfig;

/**
 * The app's merged click listener. The kind picks the branch and the target
 * must be of the type that branch casts to: 3 finishes an Activity (policy toolbar), 5 dismisses a
 * Dialog (camera permission dialog), 7 opens the Wi-Fi settings (no-internet dialog), 9 is the intro
 * Next/Start button, 11 presses back on an Activity (scary sounds).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind not listed here, 11 included, falls to default and calls onBackPressed on an
        // Activity target.
        switch (kind) {
            case 3: ((Activity) target).finish(); break;
            case 5: ((Dialog) target).dismiss(); break;
            case 7: openWifiSettings(); break;
            case 9: nextIntroPage(); break;
            default: ((Activity) target).onBackPressed(); break;
        }
    }

    private void openWifiSettings() {
        Dialog dialog = (Dialog) target;
        // The settings screen starts from the dialog's own context, and the dialog is not
        // dismissed here.
        dialog.getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private void nextIntroPage() {
        IntroActivity activity = (IntroActivity) target;
        ViewPager pager = activity.introPager;
        // Example: with three pages, a tap on page 0 gives next 1, which is below 3, so the pager
        // moves on. On page 2, next is 3, which is not below 3, so the intro ends.
        int next = pager.getCurrentItem() + 1;
        // Any page before the last one moves on; the page listener relabels the button.
        if (next < activity.introAdapter.getCount()) {
            pager.setCurrentItem(next);
            return;
        }
        // The last page leaves the intro, through the intro interstitial when the remote value
        // is "1" and nothing is bought.
        if (!GhostRepository2.isBought(activity) && "1".equals(RemoteConfig.interIntro)) {
            // The overlay blocks taps while the ad loads; IntroActivity.onStop hides it again.
            AdManager.makeVisible(activity.binding.contentView);
            // On this path openStart is handed to IntroAdListener instead of being called
            // directly, so leaving the intro waits on that listener.
            app.ads.AdManager.showInterstitialAd(activity, AdManager.interHolderTertiary, new IntroAdListener(activity, () -> openStart(activity)));
        } else {
            openStart(activity);
        }
    }

    /**
     * Finishes the intro after starting StartActivity, so back does not return to it.
     */
    private static void openStart(IntroActivity activity) {
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }
}
