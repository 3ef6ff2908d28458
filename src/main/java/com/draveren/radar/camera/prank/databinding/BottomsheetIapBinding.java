/*
 * Holds the purchase sheet's buttons and texts, each found by id in the root it is given. As a
 * ViewDataBinding it declares no variables of its own.
 */
package com.draveren.radar.camera.prank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveren.radar.camera.prank.R;

// Data binding of layout bottomsheet_iap (the purchase bottom sheet, PurchaseDialog).
public class BottomsheetIapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final TextView tvNotNow;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvTermOfUse;

    public BottomsheetIapBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the count of observed local fields, so the base class watches no
        // observables for this binding.
        super(bindingComponent, root, 0);
        // An id absent from the layout leaves its field null.
        this.btnClose = root.findViewById(R.id.btnClose);
        this.btnBuy = root.findViewById(R.id.btnBuy);
        this.tvNotNow = root.findViewById(R.id.tvNotNow);
        this.tvPolicy = root.findViewById(R.id.tvPolicy);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvRestore = root.findViewById(R.id.tvRestore);
        this.tvTermOfUse = root.findViewById(R.id.tvTermOfUse);
    }
}
