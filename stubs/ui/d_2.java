// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package ui;

public class d_2 {
    public static void c(Object value, String message) {
    }
}
