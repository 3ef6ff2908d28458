// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package dd;

import java.lang.ref.WeakReference;

public class j_2 {
    public static j_2 d;
    public WeakReference a;
}
