// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/KeyEventForwarder;
// it holds just the members that fragment touches and does nothing of its own.
package keys;

import android.view.KeyEvent;

public interface KeyEventComponent {
    boolean dispatchKey(KeyEvent event);
}
