// Plain stand-in for a library internal, used only by the renamed library fragment app/events/DeprecatedEventManager;
// it holds just the members that fragment touches and does nothing of its own.
package e7;

public class a_2 {
    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable error) {
    }
}
