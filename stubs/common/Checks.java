// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ReceiverDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package common;

public class Checks {
    public static void fail(Object target) {
    }
}
