/*
 * Mutable pair of x and y scale factors that defaults to 1 by 1 and prints as, for example,
 * "1.0x1.0".
 */
package animation;

public final class ScaleXY {

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        this(1, 1);
    }

    public float scaleX;
    public float scaleY;

}
