/*
 * Returning true from onSingleTapUp tells the GestureDetector a single tap was handled; other
 * gestures keep SimpleOnGestureListener's defaults.
 */
package app.showcase;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
