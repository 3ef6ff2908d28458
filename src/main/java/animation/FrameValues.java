/*
 * Mutable set of per-frame interpolation inputs: progress values, endpoints and coordinates.
 */
package animation;

public final class FrameValues {
    public float progress;
    public float endProgress;
    public Object startPoint;
    public Object endPoint;
    public float controlX;
    public float controlY;
    public float startX;
}
