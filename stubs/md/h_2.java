// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package md;

import java.lang.ref.WeakReference;

public class h_2 {
    public static h_2 d;
    public WeakReference a;
}
