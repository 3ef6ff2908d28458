// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ReceiverDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package display;

public class ScreenStateMonitor {
    public Object listener;
    public boolean screenOff;

    public void onScreenChanged(boolean screenOff, Object listener) {
    }
}
