/*
 * Task completion listener that forwards to an AdCompleteListener in one of two ways chosen at
 * construction: type 0 acts only when the task succeeded, posting a PostedTask with the listener
 * to the main looper two seconds later, while any other type calls onComplete at once, success or
 * not.
 */
package adview;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.PostedTask;
public final class TaskCompleteListener implements OnCompleteListener {
    public final AdCompleteListener listener;
    /**
     * Selects the branch in onComplete; 0 is the delayed, success-only mode.
     */
    public final int type;

    public TaskCompleteListener(AdCompleteListener adCompleteListener, int i) {
        this.type = i;
        this.listener = adCompleteListener;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                AdCompleteListener adCompleteListener = this.listener;
                Intrinsics.checkNotNullParameter(adCompleteListener, "$listener");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    // Delay is 2000 ms on the main thread; a failed task returns without notifying
                    // the listener.
                    new Handler(Looper.getMainLooper()).postDelayed(new PostedTask(adCompleteListener, 16), 2000L);
                    return;
                }
                return;
            default:
                AdCompleteListener adCompleteListener2 = this.listener;
                Intrinsics.checkNotNullParameter(adCompleteListener2, "$listener");
                Intrinsics.checkNotNullParameter(task, "it");
                adCompleteListener2.onComplete();
                return;
        }
    }
}
