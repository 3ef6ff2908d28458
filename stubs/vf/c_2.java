// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package vf;

import java.util.Collection;

public class c_2 {
    public c_2 a() {
        return null;
    }

    public Collection o() {
        return null;
    }
}
