// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package internal;

public class ReflectionAccess {
    public static Factory factory;

    public static class Factory {
        public kreflect.ClassInfo classOf(Class type) {
            return null;
        }
    }
}
