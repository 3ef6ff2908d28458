// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/GradientColorParser;
// it holds just the members that fragment touches and does nothing of its own.
package callbacks;

public class IndexedCallback implements resource.Supplier {
    public IndexedCallback(Object target, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
