package adview;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import config.TaskSource;

/**
 * Bridges a remote-config update to the completion of taskSource's task.
 */
public final class AdLoadCallbackAdapter implements ConfigUpdateListener {
    public final AdCompleteListener listener;
    public final TaskSource taskSource;

    public AdLoadCallbackAdapter(TaskSource taskSource, AdCompleteListener adCompleteListener) {
        this.taskSource = taskSource;
        this.listener = adCompleteListener;
    }

    /**
     * Errors are logged and the listener is told at once, as type 1 does for a failed task.
     */
    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void onError(FirebaseRemoteConfigException error) {
        Log.d("1323232323232323", "onError: " + error);
        this.listener.onComplete();
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void onUpdate(ConfigUpdate configUpdate) {
        // Type 1 notifies the listener once the task completes, whether it succeeded or failed.
        this.taskSource.getTask().addOnCompleteListener(new TaskCompleteListener(this.listener, 1));
    }
}
