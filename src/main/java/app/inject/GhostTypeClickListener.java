/*
 * Handles taps on the ghost type screen by the type given at construction: back, choosing type 1
 * or type 2, and continuing for any other value. Every action is ignored while the activity's
 * isClickable is false. Choosing a type only updates selectedType and swaps the two images between
 * active and inactive; the choice is saved only on continue.
 */
package app.inject;

import android.view.View;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;

import adview.AdManager;
import app.ghost.util.GhostRepository2;
import bindings.GhostTypeBinding;
import config.RemoteConfig;
import helper.ActivityHelper;
import app.ui2.BillingManager;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AdUnitHolder;
public final class GhostTypeClickListener implements View.OnClickListener {
    public final int type;
    public final SelectGhostTypeActivity activity;

    public GhostTypeClickListener(SelectGhostTypeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: onBack(); break;
            case 1: selectNoHarm(); break;
            case 2: selectHorror(); break;
            default: onContinue(); break;
        }
    }

    private void selectHorror() {
        if (activity.isClickable) {
            // Type 2 is the horror choice, matching the images it activates below.
            activity.selectedType = 2;
            ((GhostTypeBinding) activity.getBinding()).noHarmImage.setImageResource(R.drawable.no_harm_unactive);
            ((GhostTypeBinding) activity.getBinding()).horrorImage.setImageResource(R.drawable.horror_ghost_active);
        }
    }

    private void onBack() {
        if (activity.isClickable) {
            activity.onBackPressed();
        }
    }

    private void onContinue() {
        if (activity.isClickable) {
            // Buyers save the type and move on directly. Other users may first see an interstitial
            // ad when the remote value interGhostType equals "1".
            if (GhostRepository2.isBought(activity)) {
                int imgId = activity.selectedType;
                ActivityHelper.setGhostType(imgId, activity);
                activity.goNext();
            } else {
                BillingManager.flag = false;
                if (Intrinsics.areEqual(RemoteConfig.interGhostType, "1")) {
                    // Taps are blocked before the ad loads; what happens after it closes is left
                    // to AdClosedRouter with the activity and type 0.
                    activity.isClickable = false;
                    AdUnitHolder interstitialAd = AdManager.interHolderPrimary;
                    AdClosedRouter adCloseListener = new AdClosedRouter(activity, 0);
                    View viewFrame = ((GhostTypeBinding) activity.getBinding()).viewFrame;
                    AdManager.loadAndShowInterstitial(activity, interstitialAd, adCloseListener, viewFrame);
                } else {
                    // With the ad value off, non-buyers take the same path as buyers.
                    int imgId = activity.selectedType;
                    ActivityHelper.setGhostType(imgId, activity);
                    activity.goNext();
                }
            }
        }
    }

    private void selectNoHarm() {
        if (activity.isClickable) {
            activity.selectedType = 1;
            ((GhostTypeBinding) activity.getBinding()).noHarmImage.setImageResource(R.drawable.no_harm_active);
            ((GhostTypeBinding) activity.getBinding()).horrorImage.setImageResource(R.drawable.horror_ghost_un_active);
        }
    }
}
