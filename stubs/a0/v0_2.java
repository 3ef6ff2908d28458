// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package a0;

public class v0_2 {
    public static v0_2 f() {
        return null;
    }

    public void o(Object option, Object value) {
    }
}
