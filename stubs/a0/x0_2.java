// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package a0;

public class x0_2 {
    public static x0_2 a(v0_2 options) {
        return null;
    }
}
