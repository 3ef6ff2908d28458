// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/KeyEventForwarder;
// it holds just the members that fragment touches and does nothing of its own.
package app.ui;

import android.view.KeyEvent;

public class KeyEventTarget {
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }
}
