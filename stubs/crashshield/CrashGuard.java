// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package crashshield;

public class CrashGuard {
    public static boolean isCrashing(Class type) {
        return false;
    }

    public static void handle(Class type, Throwable error) {
    }
}
