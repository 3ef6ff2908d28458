/*
 * Coroutine body run on the subscription screen after a restore query: if GhostRepository2 reports
 * the app as bought it leaves the screen, routed by screenType, and otherwise shows a short toast.
 * create and invoke only build a fresh copy and run its body, which never suspends.
 */
package app.ui2;

import android.content.Intent;
import android.widget.Toast;

import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ghost.util.GhostRepository2;

public final class SubscriptionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IapActivity activity;

    public SubscriptionCheckCoroutine(IapActivity iapActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = iapActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubscriptionCheckCoroutine coroutine = (SubscriptionCheckCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IapActivity iapActivity = this.activity;
        if (GhostRepository2.isBought(iapActivity)) {
            int screenType = iapActivity.screenType;
            // 1 opens GhostCollectionActivity and finishes, 2 opens CameraActivity with the flags
            // 268468224 added and does not call finish here, and any other value only finishes.
            if (screenType == 1) {
                iapActivity.startActivity(new Intent(iapActivity, GhostCollectionActivity.class));
                iapActivity.finish();
            } else if (screenType == 2) {
                iapActivity.startActivity(new Intent(iapActivity, CameraActivity.class).addFlags(268468224));
            } else {
                iapActivity.finish();
            }
        } else {
            // The toast is shown with the application context rather than the activity.
            Toast.makeText(iapActivity.getApplicationContext(), "You have no active subscription!", 0).show();
        }
        return Unit.INSTANCE;
    }
}
