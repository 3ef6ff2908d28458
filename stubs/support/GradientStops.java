// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/GradientColorParser;
// it holds just the members that fragment touches and does nothing of its own.
package support;

import java.util.ArrayList;

public class GradientStops {
    public int[] colors;
    public float[] offsets;

    public GradientStops(ArrayList<Integer> colors, ArrayList<Float> offsets) {
    }

    public GradientStops(int startColor, int centerColor, int endColor) {
    }

    public GradientStops(int startColor, int endColor) {
    }
}
