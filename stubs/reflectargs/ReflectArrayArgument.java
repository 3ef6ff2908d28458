// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package reflectargs;

import java.util.List;

public class ReflectArrayArgument implements javaargs.ArrayArgument {
    public List getElements() {
        return null;
    }
}
