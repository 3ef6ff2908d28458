// Plain stand-in for a library internal, used only by the renamed library fragment coroutine/DispatchCallback;
// it holds just the members that fragment touches and does nothing of its own.
package wh;

public class d_2 {
    public android.os.Handler d;
}
