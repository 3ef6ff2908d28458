// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/DecorFrameLayout and app/ui/PanelState;
// it holds just the members that fragment touches and does nothing of its own.
package themes;

import android.content.Context;
import android.content.ContextWrapper;

public class ThemedContext extends ContextWrapper {
    public ThemedContext(Context base) {
        super(base);
    }
}
