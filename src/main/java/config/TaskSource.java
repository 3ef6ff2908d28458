/*
 * Lets a caller hand over the activation task so it can await its completion.
 */
package config;

import com.google.android.gms.tasks.Task;

/**
 * Gives the task whose completion ends a remote-config update (the activation).
 */
public interface TaskSource {
    Task getTask();
}
