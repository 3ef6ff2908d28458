/*
 * A final holder of one Activity; the grid's listeners cast target to the screen type they expect.
 */
package app.host;

import android.app.Activity;

/**
 * Holds the screen that owns a ghost grid, so that the grid's click listeners can start the next
 * screen from it.
 */
public final class ActivityHost {
    public final Activity target;

    public ActivityHost(Activity target) {
        this.target = target;
    }
}
