// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package components;

public class ScopeComponents {
    public Factory scopeFactory;

    public static class Factory {
        public deserialized.DeserializedScope createScope(javascopes.PackageFragmentView fragment, binaries.BinaryClass binaryClass) {
            return null;
        }
    }
}
