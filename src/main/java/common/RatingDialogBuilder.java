/*
 * Plain holder of the rating dialog's settings; RatingDialog reads them in onCreate and reads
 * ratingListener on submit.
 */
package common;

import android.app.Activity;

import adview.RatingCallback;
import adview.RatingDismissCallback;

/**
 * Settings of the rating dialog, filled in by adview.AdManager.showRatingDialog.
 */
public final class RatingDialogBuilder {
    public final Activity activity;
    public int threshold;
    public int session;
    public String title;
    public int iconResId;
    public String feedbackEmail;
    public RatingCallback ratingListener;
    public boolean rememberChoice;
    public boolean cancelable;
    public boolean showNegativeButton;
    public String negativeText;
    public RatingDismissCallback dismissListener;
    /**
     * A color resource id, not a color value; RatingDialog resolves it with
     * ContextCompat.getColor.
     */
    public int accentColorResId;

    public RatingDialogBuilder(Activity activity) {
        this.activity = activity;
    }
}
