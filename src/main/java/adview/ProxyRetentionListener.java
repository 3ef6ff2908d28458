/*
 * Serves two callback roles with one stored flag. As a Task success listener it writes the flag to
 * preferences; as a future resolver it passes the flag, the target and the completer to a t.d2_2
 * that runs on the target's executor field d.
 */
package adview;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * target is a Context for onSuccess and a t.e2_2 for attachCompleter. Each path casts it, so a target of the
 * wrong type throws ClassCastException.
 */
public final class ProxyRetentionListener implements OnSuccessListener, CallbackToFutureAdapter.Resolver {

    public final boolean retainProxy;
    public final Object target;

    public ProxyRetentionListener(Object target, boolean retainProxy) {
        this.target = target;
        this.retainProxy = retainProxy;
    }

    @Override
    public final void onSuccess(Object obj) {
        Context context = (Context) this.target;

        SharedPreferences.Editor editor = ma.a_2.s(context).edit();
        editor.putBoolean("proxy_retention", this.retainProxy);
        // apply() commits asynchronously; the stored boolean is the constructor flag, and the
        // success result obj is ignored.
        editor.apply();
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        t.e2_2 torchController = (t.e2_2) this.target;
        boolean enable = this.retainProxy;
        t.d2_2 executable = new t.d2_2(torchController, completer, enable);
        torchController.d.execute(executable);
        // CallbackToFutureAdapter uses the returned string only as a debug label; the completer is
        // passed on here, not completed.
        return "enableTorch: " + enable;
    }
}
