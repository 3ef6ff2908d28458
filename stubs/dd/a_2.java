// Plain stand-in for a library internal, used only by the renamed library fragment camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package dd;

public class a_2 {
    public static a_2 f;
    public boolean c;
    public dd.e_2 d;
    public boolean e;
}
