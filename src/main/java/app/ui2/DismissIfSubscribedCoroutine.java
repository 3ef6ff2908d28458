package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import te.a0_2;

import app.ghost.util.GhostRepository2;

public final class DismissIfSubscribedCoroutine extends ze.h_2 implements ff.c_2 {
    public final PurchaseDialog dialog;

    public DismissIfSubscribedCoroutine(PurchaseDialog purchaseDialog, xe.g_2 continuation) {
        super(2, continuation);
        this.dialog = purchaseDialog;
    }

    @Override
    public final xe.g_2 create(Object obj, xe.g_2 continuation) {
        return new DismissIfSubscribedCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        DismissIfSubscribedCoroutine coroutine = (DismissIfSubscribedCoroutine) create(scope, (xe.g_2) continuation);
        a0_2 unit = a0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2.O(obj);
        PurchaseDialog purchaseDialog = this.dialog;
        if (GhostRepository2.isBought(purchaseDialog.activity)) {
            purchaseDialog.dismiss();
        } else {
            Activity activity = purchaseDialog.activity;
            if (activity != null) {
                Toast.makeText(activity, "You have no active subscription!", 0).show();
            }
        }
        return a0_2.a;
    }
}
