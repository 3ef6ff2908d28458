package app.inject;

import android.content.Context;
import android.content.Intent;

import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

import values.UnitValue;
import results.ResultUtil;

/**
 * Coroutine step that opens the camera screen from the splash activity with fixed intent flags.
 */
public final class OpenCameraCoroutine extends ze.h_2 implements ff.c_2 {

    public final SplashActivity activity;

    public OpenCameraCoroutine(SplashActivity activity, xe.g_2 cont) {
        super(2, cont);
        this.activity = activity;
    }

    @Override
    public final xe.g_2 create(Object value, xe.g_2 completion) {
        // Each start gets a new instance bound to the same activity and the given completion.
        OpenCameraCoroutine coro = new OpenCameraCoroutine(this.activity, completion);
        return coro;
    }

    @Override
    public final Object m(Object scope, Object completion) {
        // Runs the body directly with a unit result and ignores its return value.
        OpenCameraCoroutine coro = (OpenCameraCoroutine) this.create(scope, (xe.g_2) completion);
        coro.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checks the incoming result before any navigation happens.
        ResultUtil.checkResult(result);
        SplashActivity ctx = this.activity;
        Intent intent = new Intent((Context) ctx, CameraActivity.class);
        int flags = 268533760;
        intent.addFlags(flags);
        ctx.startActivity(intent);
        return UnitValue.INSTANCE;
    }
}
