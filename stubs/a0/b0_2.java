// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package a0;

import java.util.List;

public class b0_2 {
    public int c;
    public List a;
    public Object b;
}
