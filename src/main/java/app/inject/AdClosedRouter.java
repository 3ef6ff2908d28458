/*
 * Routes the end of an interstitial ad to the next screen of the activity that showed it, using
 * the type given at construction. Type 0 stores the selected ghost type, counts the close in
 * BillingManager's shared counter when camera permission is held, then moves on. Any other type
 * opens the language screen from the splash.
 */
package app.inject;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import helper.ActivityHelper;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import adview.AdClosedListener;
import app.ui2.BillingManager;
import di.OpenAiConfig;

public final class AdClosedRouter implements AdClosedListener {

    /**
     * Each branch casts owner to one activity class, so a type that does not match the owner's
     * class throws ClassCastException in onAdClosed.
     */
    public final int type; // 0 = SelectGhost, other = Splash
    public final AppCompatActivity owner;

    public AdClosedRouter(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        switch (type) {
            case 0: {
                SelectGhostTypeActivity self = (SelectGhostTypeActivity) owner;
                int pos = self.selectedType;
                ActivityHelper.setGhostType(pos, self);
                if (ContextCompat.checkSelfPermission(self, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // The counter grows by one per counted close, and flag is true only when it
                    // lands on 1 or 3. For example 0→1 gives true, 1→2 false, 2→3 true and 3→4
                    // false.
                    int count = BillingManager.retryCount + 1;
                    BillingManager.retryCount = count;
                    BillingManager.flag = (count == 1 || count == 3);
                }
                self.goNext();
                break;
            }
            default: {
                SplashActivity self = (SplashActivity) owner;
                self.openLanguageScreen();
                break;
            }
        }
    }
}
