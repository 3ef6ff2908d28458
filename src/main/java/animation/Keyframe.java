/*
 * Describes one animation segment between a start and an end value, with optional interpolators
 * and frame bounds tied to a j_2 composition. getStartProgress and getEndProgress turn frames into
 * progress fractions using the composition's l and m fields, and cache each result in a field that
 * starts at Float.MIN_VALUE. Keyframes built without a composition report progress 0 to 1 and
 * frames Float.MIN_VALUE to Float.MAX_VALUE.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import f4.c_2;
import y3.j_2;

public class Keyframe {
    public final j_2 composition;
    public final Object startValue;
    public Object endValue;
    /**
     * Float.MIN_VALUE is the smallest positive float; the getters treat it as "not computed yet".
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;

    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(j_2 composition, @Nullable Object startValue, @Nullable Object endValue, Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per-axis form: x and y use separate interpolators, the shared one is null and there is no
     * end frame, so getEndProgress gives 1.
     */
    public Keyframe(j_2 composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(j_2 composition, PointF startValue, PointF endValue, Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: with l = 0, m = 100 and startFrame = 25, start progress is 25 / 100 = 0.25.
            startProgress = (startFrame - composition.l) / (composition.m - composition.l);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1;
        } else if (endProgress == Float.MIN_VALUE) {
            // Without an end frame the segment runs to the end, so progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // The frame span is scaled by the same composition length and added to the start
                // progress: with l = 0, m = 100, startFrame 25 and endFrame 75 the result is 0.25
                // + 0.5 = 0.75.
                float endValue = (endFrame - startFrame)
                        / (composition.m - composition.l);
                endProgress = startProgress + endValue;
            }
        }
        return endProgress;
    }

    /**
     * Static keyframe: the same value at both ends and no interpolators, so isStaticInterpolation
     * is true and progress spans 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Holds two c_2 values with no composition or interpolators, so it is static and spans
     * progress 0 to 1.
     */
    public Keyframe(c_2 startValue, c_2 endValue) {
        this.composition = null;
       this.startValue=  startValue;
       this.endValue=endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when all three interpolators are null, as with the constructors that take no
     * composition.
     */
    public final boolean isStaticInterpolation() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
