// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package pd;

import android.view.WindowManager;

public class b_2 {
    public static WindowManager a;
    public static float c;
}
