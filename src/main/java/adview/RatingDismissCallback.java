/*
 * Logs under the tag ===Rating which screen's rating dialog was dismissed, using the simple class
 * name of the held context.
 */
package adview;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Runs when the rating dialog closes.
 */
public final class RatingDismissCallback implements DialogInterface.OnDismissListener {
    public final Context context;

    public RatingDismissCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d("===Rating", "dismissed on " + context.getClass().getSimpleName());
    }
}
