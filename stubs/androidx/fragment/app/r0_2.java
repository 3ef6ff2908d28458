// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package androidx.fragment.app;

public class r0_2 {
    public r0_2 a;

    public void o(Object menu) {
    }
}
