/*
 * Keeps the paints, path and gradient data used to draw a shadow in one base color. applyColor
 * turns that color into three alpha steps for the gradient and the fill.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint;
    public final Paint ambientPaint;
    public final Paint fillPaint = new Paint();

    public int colorStart;
    public int colorMid;
    public int colorEnd;

    /**
     * These arrays are static, so every renderer instance shares them.
     */
    public static final int[] colors3 = new int[3];
    public static final float[] positions3 = {0f, 0.5f, 1f};
    public static final int[] colors4 = new int[4];
    public static final float[] positions4 = {0f, 0f, 0.5f, 1f};

    public ShadowRenderer() {
        // Safe before shadowPaint exists, because applyColor only touches fillPaint, which is set
        // by its field initializer first.
        applyColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);

        // Copies the dither flag and fill style, so the ambient and shadow paints start out
        // configured alike.
        ambientPaint = new Paint(shadowPaint);
    }

    /**
     * Derives start, middle and end colors with alpha 68, 20 and 0 from one base color, and fills
     * with the strongest of the three.
     */
    public final void applyColor(int color) {
        colorStart = graphics.ColorAlpha.withAlpha(color, 68);
        colorMid = graphics.ColorAlpha.withAlpha(color, 20);
        colorEnd = graphics.ColorAlpha.withAlpha(color, 0);
        fillPaint.setColor(colorStart);
    }

}
