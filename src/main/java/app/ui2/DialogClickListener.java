package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.draveren.radar.camera.prank.iap.PolicyActivity;

import java.util.ArrayList;
import java.util.List;

import app.camera.j1_2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseDialog dialog;

    public DialogClickListener(PurchaseDialog purchaseDialog, int action) {
        this.action = action;
        this.dialog = purchaseDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                Intent intent = new Intent(purchaseDialog.activity, PolicyActivity.class);
                intent.putExtra("isPolicy", true);
                purchaseDialog.startActivity(intent);
                return;
            }
            case 1: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                Intent intent = new Intent(purchaseDialog.activity, PolicyActivity.class);
                intent.putExtra("isTermOfUse", false);
                purchaseDialog.startActivity(intent);
                return;
            }
            case 2: {
                PurchaseDialog purchaseDialog = this.dialog;
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                Activity activity = purchaseDialog.activity;
                if (activity != null) {
                    PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(purchaseDialog, 1);
                    m4.c_2 builder = new m4.c_2(activity);
                    builder.c = BillingManager.mutex;
                    builder.b();
                    m4.d_2 billingClient = builder.a();
                    BillingManager.billingClient = billingClient;
                    billingClient.g(new InAppQueryListener(activity, purchaseUpdateListener));
                }
                return;
            }
            case 3: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                ArrayList productDetailsList = purchaseDialog.productDetailsList;
                try {
                    if (productDetailsList.isEmpty()) {
                        Activity activity = purchaseDialog.activity;
                        if (activity != null) {
                            Toast.makeText(activity, "Error", 0).show();
                        }
                    } else {
                        // Buys the second product with its first offer
                        List offers = ((m4.n_2) productDetailsList.get(1)).h;
                        m4.f_2 productParams = null;
                        m4.m_2 offer;
                        String offerToken;
                        if (offers != null && (offer = (m4.m_2) offers.get(0)) != null) {
                            offerToken = offer.a;
                        } else {
                            offerToken = null;
                        }
                        if (offerToken != null) {
                            m6.f_2 paramsBuilder = new m6.f_2();
                            m4.n_2 productDetails = (m4.n_2) productDetailsList.get(1);
                            paramsBuilder.c_4 = productDetails;
                            if (productDetails.a() != null) {
                                String defaultToken = productDetails.a().a;
                                if (defaultToken != null) {
                                    paramsBuilder.d = defaultToken;
                                }
                            }
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.d = offerToken;
                            productParams = paramsBuilder.h();
                        }
                        List productParamsList = s6.l_2.y(productParams);
                        j1_2 flowParamsBuilder = new j1_2();
                        m4.g_2 updateParams = new m4.g_2();
                        updateParams.c = true;
                        flowParamsBuilder.f = updateParams;
                        flowParamsBuilder.d = new ArrayList<>(productParamsList);
                        m4.h_2 flowParams = flowParamsBuilder.a();
                        Activity activity = purchaseDialog.activity;
                        if (activity != null) {
                            m4.d_2 billingClient = purchaseDialog.billingClient;
                            if (billingClient != null) {
                                billingClient.d(activity, flowParams);
                            }
                        }
                    }
                } catch (Exception e) {
                    Activity activity = purchaseDialog.activity;
                    if (activity != null) {
                        Toast.makeText(activity, "Error", 0).show();
                    }
                }
                return;
            }
            case 4: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                DismissCallback dismissCallback = purchaseDialog.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                purchaseDialog.dismiss();
                return;
            }
            default: {
                int defaultCode = PurchaseDialog.DEFAULT_CODE;
                PurchaseDialog purchaseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                DismissCallback dismissCallback = purchaseDialog.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                purchaseDialog.dismiss();
                return;
            }
        }
    }
}
