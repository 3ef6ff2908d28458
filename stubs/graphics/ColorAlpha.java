// Plain stand-in for a library internal, used only by the renamed library fragment drawing/ShadowRenderer;
// it holds just the members that fragment touches and does nothing of its own.
package graphics;

public final class ColorAlpha {
    public static int withAlpha(int color, int alpha) {
        return 0;
    }
}
