/*
 * Builds the rating dialog from a RatingDialogBuilder, which must be assigned to builder before
 * the dialog is first shown, because onCreate reads every setting from it. Star changes are kept
 * in currentRating. The submit button passes the rating to the builder's rating listener once it
 * reaches minimumRating, together with whether it reaches threshold. Any accepted click dismisses
 * the dialog, which fires the dismiss listener set in onCreate.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draveren.radar.camera.prank.R;

/**
 * Star rating dialog. Submitting hands the stars to the builder's rating listener; the negative
 * button closes it; closing runs the builder's dismiss listener.
 */
public final class RatingDialog extends Dialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    public String prefsName;
    public int currentRating;
    public int launchCount;
    public Activity activity;
    public RatingDialogBuilder builder;
    public int threshold;
    public float minimumRating;
    public int session;
    public boolean rememberChoice;

    public RatingDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must come after requestWindowFeature, since requesting a window feature once content is
        // set throws.
        setContentView(R.layout.dialog_rating);
        RatingDialogBuilder settings = builder;
        TextView titleView = (TextView) findViewById(R.id.rating_title);
        ImageView iconView = (ImageView) findViewById(R.id.rating_icon);
        RatingBar ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        Button submitButton = (Button) findViewById(R.id.rating_submit);
        Button negativeButton = (Button) findViewById(R.id.rating_negative);
        titleView.setText(settings.title);
        iconView.setImageResource(settings.iconResId);
        // accentColorResId is a color resource id, resolved to a color through the activity.
        submitButton.setTextColor(ContextCompat.getColor(activity, settings.accentColorResId));
        negativeButton.setText(settings.negativeText);
        negativeButton.setVisibility(settings.showNegativeButton ? View.VISIBLE : View.GONE);
        ratingBar.setOnRatingBarChangeListener(this);
        submitButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // When false, Back and touches outside do not close the dialog, so the submit and negative
        // buttons are the only ways out.
        setCancelable(settings.cancelable);
        setOnDismissListener(settings.dismissListener);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float from the bar is truncated, so 3.5 stars becomes 3.
        currentRating = (int) rating;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rating_submit) {
            // Nothing is submitted below the minimum rating.
            if (currentRating < minimumRating) {
                return;
            }
            // The second argument compares with this dialog's own threshold field: with threshold
            // 4, a rating of 5 passes true and 3 passes false.
            builder.ratingListener.onRated(currentRating, currentRating >= threshold);
        }
        // Reached by the negative button and by an accepted submit.
        dismiss();
    }
}
