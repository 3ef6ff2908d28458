// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package util;

import java.util.List;
import java.util.Map;

public class MiscUtils {
    public static types.BasicType replaceArguments(types.BasicType type, List arguments, Object annotations, int mask) {
        return null;
    }

    public static Map singletonMap(tuples.Couple pair) {
        return null;
    }
}
