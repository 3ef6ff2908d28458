/*
 * Holds the paywall's views as final fields. The constructor only stores what it is given, in
 * parameter order, and getRoot returns rootView. Unlike the chat and splash bindings it has no
 * inflate or bind, so the caller must find every view itself and pass it non-null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draveren.radar.camera.prank.uitls.CustomViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

// View binding of layout activity_iap (the paywall); IapActivity.createViewBinding looks the views up.
public final class IapBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final LinearLayout btnMonth;
    @NonNull
    public final LinearLayout btnStartTrialNow;
    @NonNull
    public final LinearLayout btnWeek;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvPriceWeek;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvTermOfUse;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtPriceMonth;
    @NonNull
    public final TextView txtPriceTrial;
    /**
     * A CustomViewPager; dotsIndicator is a separate field, and nothing here links the two.
     */
    @NonNull
    public final CustomViewPager vpSlider;

    /**
     * Thirteen arguments follow rootView, seven of them TextView, so two price or link texts
     * passed in swapped order compile and show the wrong text.
     */
    public IapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull LinearLayout btnMonth,
            @NonNull LinearLayout btnStartTrialNow, @NonNull LinearLayout btnWeek, @NonNull DotsIndicator dotsIndicator,
            @NonNull TextView tvPolicy, @NonNull TextView tvPriceWeek, @NonNull TextView tvRestore,
            @NonNull TextView tvTermOfUse, @NonNull TextView txtContent, @NonNull TextView txtPriceMonth,
            @NonNull TextView txtPriceTrial, @NonNull CustomViewPager vpSlider) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMonth = btnMonth;
        this.btnStartTrialNow = btnStartTrialNow;
        this.btnWeek = btnWeek;
        this.dotsIndicator = dotsIndicator;
        this.tvPolicy = tvPolicy;
        this.tvPriceWeek = tvPriceWeek;
        this.tvRestore = tvRestore;
        this.tvTermOfUse = tvTermOfUse;
        this.txtContent = txtContent;
        this.txtPriceMonth = txtPriceMonth;
        this.txtPriceTrial = txtPriceTrial;
        this.vpSlider = vpSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
