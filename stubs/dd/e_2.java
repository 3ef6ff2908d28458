// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package dd;

import android.content.Context;

public class e_2 {
    public Object f;
    public int b;
    public boolean d;

    public void a(Context context) {
    }

    public void f() {
    }
}
