// Plain stand-in for a library internal, used only by the renamed library fragment app/cache2/WrappedIntKey;
// it holds just the members that fragment touches and does nothing of its own.
package app.util;

public class HashUtils {
    public static int hash(int value, Object key) {
        return 0;
    }
}
