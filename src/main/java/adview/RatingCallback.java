/*
 * Turns a rating result into either a store-page intent or a thank-you toast, then optionally
 * finishes the hosting activity.
 */
package adview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.draveren.radar.camera.prank.R;

/**
 * What a submitted rating does: at or above the threshold the app's store page opens, below it
 * the user is thanked. finishOnRate closes the rating activity afterwards.
 */
public final class RatingCallback {
    public final Context context;
    public final boolean finishOnRate;

    public RatingCallback(Context context, boolean finishOnRate) {
        this.context = context;
        this.finishOnRate = finishOnRate;
    }

    /**
     * rating itself is not read; only thresholdCleared decides the branch.
     */
    public void onRated(int rating, boolean thresholdCleared) {
        if (thresholdCleared) {
            try {
                // The market: URI is built from this app's package name. If no activity can handle
                // it, startActivity throws, and the catch falls back to the same thank-you toast.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (Exception e) {
                Toast.makeText(context, R.string.rating_thanks, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.rating_thanks, Toast.LENGTH_SHORT).show();
        }
        // Finishing happens after either branch, and only when the context is an Activity; any
        // other context is left open.
        if (finishOnRate && context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        }
    }
}
