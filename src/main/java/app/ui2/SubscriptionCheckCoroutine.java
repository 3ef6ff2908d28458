package app.ui2;

import android.content.Intent;
import android.widget.Toast;

import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

import te.a0_2;

import app.ghost.util.GhostRepository2;

public final class SubscriptionCheckCoroutine extends ze.h_2 implements ff.c_2 {
    public final IapActivity activity;

    public SubscriptionCheckCoroutine(IapActivity iapActivity, xe.g_2 continuation) {
        super(2, continuation);
        this.activity = iapActivity;
    }

    @Override
    public final xe.g_2 create(Object obj, xe.g_2 continuation) {
        return new SubscriptionCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        SubscriptionCheckCoroutine coroutine = (SubscriptionCheckCoroutine) create(scope, (xe.g_2) continuation);
        a0_2 unit = a0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2.O(obj);
        IapActivity iapActivity = this.activity;
        if (GhostRepository2.isBought(iapActivity)) {
            int screenType = iapActivity.screenType;
            if (screenType == 1) {
                iapActivity.startActivity(new Intent(iapActivity, GhostCollectionActivity.class));
                iapActivity.finish();
            } else if (screenType == 2) {
                iapActivity.startActivity(new Intent(iapActivity, CameraActivity.class).addFlags(268468224));
            } else {
                iapActivity.finish();
            }
        } else {
            Toast.makeText(iapActivity.getApplicationContext(), "You have no active subscription!", 0).show();
        }
        return a0_2.a;
    }
}
