// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package dd;

import android.content.Context;

public class b_2 {
    public static b_2 g;

    public void a(Context context) {
    }
}
