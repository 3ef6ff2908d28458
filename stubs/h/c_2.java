// Plain stand-in for a library internal, used only by the renamed library fragment resource/ResourceFactory;
// it holds just the members that fragment touches and does nothing of its own.
package h;

public class c_2 {
    public c_2(Object pool, resource.Supplier supplier, Object resetter, int kind) {
    }
}
