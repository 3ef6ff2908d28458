/*
 * Coroutine body launched after a restore query on the purchase dialog: it reads the stored bought
 * flag from GhostRepository2 and either dismisses the dialog or shows a short toast saying no
 * subscription is active.
 */
package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ghost.util.GhostRepository2;

public final class DismissIfSubscribedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseDialog dialog;

    public DismissIfSubscribedCoroutine(PurchaseDialog purchaseDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = purchaseDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissIfSubscribedCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy built by create, and the body finishes without
        // suspending, so Unit is returned directly.
        DismissIfSubscribedCoroutine coroutine = (DismissIfSubscribedCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        PurchaseDialog purchaseDialog = this.dialog;
        if (GhostRepository2.isBought(purchaseDialog.activity)) {
            purchaseDialog.dismiss();
        } else {
            Activity activity = purchaseDialog.activity;
            if (activity != null) {
                Toast.makeText(activity, "You have no active subscription!", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
