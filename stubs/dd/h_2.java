// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package dd;

import android.content.Context;

public class h_2 {
    public static h_2 b;
    public Context a;
}
