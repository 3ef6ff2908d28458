// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package app.helper;

import android.content.Context;

public class l_2 {
    public static l_2 c() {
        return null;
    }

    public static l_2 d() {
        return null;
    }

    public void b(Context context) {
    }
}
