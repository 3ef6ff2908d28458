// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package a0;

import java.util.List;

public class z_2 {
    public int c;
    public List a;

    public void c(Object options) {
    }

    public b0_2 d() {
        return null;
    }
}
