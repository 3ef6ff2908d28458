// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package declarations;

public class ClassLookup {
    public Resolver resolver;
    public names.ClassRef classRef;

    public static class Resolver {
        public builtins.BuiltIns.ClassEntry resolve(names.ClassRef classRef) {
            return null;
        }
    }
}
