// Plain stand-in for a library internal, used only by the renamed library fragment carousel/CarouselDebugDecoration;
// it holds just the members that fragment touches and does nothing of its own.
package e1;

public class c_2 {
    public static ThreadLocal a;
}
