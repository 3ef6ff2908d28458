/*
 * Passes each key event unchanged to the wrapped target and returns the target's result as whether
 * the event was handled.
 */
package app.ui;

import android.view.KeyEvent;

import keys.KeyEventComponent;

public final class KeyEventForwarder implements KeyEventComponent {
    public final KeyEventTarget target;

    public KeyEventForwarder(KeyEventTarget AMDelegate) {
        target = AMDelegate;
    }

    public boolean dispatchKey(KeyEvent keyEvent) {
        return target.handleKeyEvent(keyEvent);
    }
}
