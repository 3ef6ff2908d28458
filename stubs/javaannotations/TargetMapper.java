// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package javaannotations;

import java.util.List;
import java.util.Map;

public class TargetMapper {
    public static Map targetNames;
    public static Map retentionNames;

    public static constants.Constant mapTargets(List arguments) {
        return null;
    }
}
