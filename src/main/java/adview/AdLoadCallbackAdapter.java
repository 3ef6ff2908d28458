package adview;

import android.util.Log;

import config.AdError2;
import config.AdLoadCallback;
import config.AdLoadResult;
import config.TaskSource;

/**
 * Bridges an AdLoadCallback result to the completion of taskSource's task.
 */
public final class AdLoadCallbackAdapter implements AdLoadCallback {
    public final AdCompleteListener listener;
    public final TaskSource taskSource;

    public AdLoadCallbackAdapter(TaskSource taskSource, AdCompleteListener adCompleteListener) {
        this.taskSource = taskSource;
        this.listener = adCompleteListener;
    }

    /**
     * Errors are logged and the listener is told at once, as type 1 does for a failed task.
     */
    @Override // config.AdLoadCallback
    public final void onError(AdError2 adError2) {
        Log.d("1323232323232323", "onError: " + adError2);
        this.listener.onComplete();
    }

    @Override // config.AdLoadCallback
    public final void onSuccess(AdLoadResult adLoadResult) {
        // Type 1 notifies the listener once the task completes, whether it succeeded or failed.
        this.taskSource.getTask().addOnCompleteListener(new TaskCompleteListener(this.listener, 1));
    }
}
