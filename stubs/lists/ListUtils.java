// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package lists;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public static List single(Object element) {
        return null;
    }

    public static ArrayList newArrayList(Object[] elements) {
        return null;
    }

    public static List asList(Object[] elements) {
        return null;
    }

    public static List finish(builders.ListAccumulator accumulator) {
        return null;
    }
}
