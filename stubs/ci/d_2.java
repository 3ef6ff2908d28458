// Plain stand-in for a library internal, used only by the renamed library fragment coroutine/DispatchCallback;
// it holds just the members that fragment touches and does nothing of its own.
package ci;

public class d_2 {
    public void e(Object owner) {
    }
}
