// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package constants;

import java.util.Collection;

public class IntegerLiteralConstructor {
    public descriptors.ModuleView module;
    public types.BasicType type;
    public Collection possibleTypes;
}
