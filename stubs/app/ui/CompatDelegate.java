// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/DecorFrameLayout and app/ui/ReceiverRegistration;
// it holds just the members that fragment touches and does nothing of its own.
package app.ui;

import android.content.Context;
import android.view.KeyEvent;

public class CompatDelegate {
    public Context context;

    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    public PanelState getPanelState(int featureId) {
        return null;
    }

    public void closePanel(PanelState panel, boolean doCallback) {
    }
}
