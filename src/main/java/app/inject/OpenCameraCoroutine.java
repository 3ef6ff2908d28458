/*
 * A coroutine body, run for the splash screen, that starts the camera screen with a fixed set of
 * intent flags. create builds a new instance bound to the same activity for each run. invoke
 * creates one and runs its body at once.
 */
package app.inject;

import android.content.Context;
import android.content.Intent;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public OpenCameraCoroutine(SplashActivity activity, Continuation cont) {
        super(2, cont);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OpenCameraCoroutine coro = new OpenCameraCoroutine(this.activity, completion);
        return coro;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs synchronously here, and invoke returns Unit whatever the body returns.
        OpenCameraCoroutine coro = (OpenCameraCoroutine) this.create(scope, (Continuation) completion);
        coro.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming value carries a failure, this rethrows it before any navigation happens.
        ResultKt.throwOnFailure(result);
        SplashActivity ctx = this.activity;
        Intent intent = new Intent((Context) ctx, CameraActivity.class);
        int flags = 268533760;
        intent.addFlags(flags);
        ctx.startActivity(intent);
        return Unit.INSTANCE;
    }
}
