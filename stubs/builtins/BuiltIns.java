// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package builtins;

public class BuiltIns {
    public ClassEntry classByName(String simpleName) {
        return null;
    }

    public types.BasicType primitiveType(PrimitiveKind kind) {
        return null;
    }

    public static void reportNull(int index) {
    }

    public static class ClassEntry {
        public types.BasicType defaultType() {
            return null;
        }
    }
}
