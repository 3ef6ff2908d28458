// Plain stand-in for a library internal, used only by the renamed library fragment compat/ServiceRegistry;
// it holds just the members that fragment touches and does nothing of its own.
package tracking;

public class ForegroundMonitor implements appstate.AppStateSource {
    public void addListener(Object listener) {
    }
}
