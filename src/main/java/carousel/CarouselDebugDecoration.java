/*
 * Draws debug keyline markers for a carousel. For each entry in keylines, onDraw sets the shared
 * paint's width from a dimension resource and its color from a two-color blend. It then asks the
 * parent's CarouselLayoutManager whether to draw a vertical line at x 0 or a horizontal line at y
 * 0. The line's ends come from the manager's q helper, a KeylineOffsetHelper, whose orientation
 * and layoutManager fields are read directly. The parent's layout manager must be a
 * CarouselLayoutManager, or the casts throw ClassCastException.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.draveren.radar.camera.prank.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecoration {
    /**
     * Shared by every line drawn: each keyline overwrites its color and each onDraw overwrites its
     * width.
     */
    public final Paint debugPaint = new Paint();
    public final List<KeylineEntry> keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        this.debugPaint.setStrokeWidth(5.0f);
        this.debugPaint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        float startOffset;
        float endOffset;
        // Replaces the constructor's width of 5 on every draw, so the dimension resource sets the
        // width actually used.
        this.debugPaint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

        for (KeylineEntry keyline : keylines) {
            // getClass() throws NullPointerException on a null entry, so a null keyline stops the
            // draw here.
            keyline.getClass();

            ThreadLocal threadLocal = e1.c_2.a;
            // Blend between the two debug colors at a fraction of 0.
            float fraction = 1.0f - 0.0f;
            // With fraction 1, each channel is the first color's value times 1 plus the second's
            // times 0. For example, channels of 200 and 50 give 200 * 1 + 50 * 0 = 200, so the
            // paint takes the first color unchanged.
            float alphaValue = Color.alpha(-65281) * fraction;
            float alphaMixed = Color.alpha(-16776961) * 0.0f + alphaValue;
            float redValue = Color.red(-65281) * fraction;
            float redMixed = Color.red(-16776961) * 0.0f + redValue;
            float greenValue = Color.green(-65281) * fraction;
            float greenMixed = Color.green(-16776961) * 0.0f + greenValue;
            float blueValue = Color.blue(-65281) * fraction;
            this.debugPaint.setColor(Color.argb((int) alphaMixed, (int) redMixed, (int) greenMixed, (int) (Color.blue(-16776961) * 0.0f + blueValue)));

            // A true result from G0() draws a vertical line at x 0; false draws a horizontal line
            // at y 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).G0()) {
                keyline.getClass();
                KeylineOffsetHelper keylineOffsetHelper = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int orientation = keylineOffsetHelper.orientation;
                LayoutManager layoutManager = keylineOffsetHelper.layoutManager;

                switch (orientation) {
                    case 0:
                        startOffset = 0.0f;
                        break;
                    default:
                        startOffset = (float) layoutManager.getPaddingTop();
                        break;
                }

                keyline.getClass();
                KeylineOffsetHelper keylineOffsetHelper2 = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int orientation2 = keylineOffsetHelper2.orientation;
                LayoutManager layoutManager2 = keylineOffsetHelper2.layoutManager;

                switch (orientation2) {
                    case 0:
                        // With orientation 0 the line spans 0 to the height. Other orientations span the top
                        // padding to the height minus the bottom padding.
                        endOffset = (float) layoutManager2.getHeight();
                        break;
                    default:
                        endOffset = (float) (layoutManager2.getHeight() - layoutManager2.getPaddingBottom());
                        break;
                }
                // Example: height 800 with top padding 16 and bottom padding 24 draws from 0 to
                // 800 when orientation is 0, and from 16 to 776 otherwise.
                canvas.drawLine(0.0f, startOffset, 0.0f, endOffset, this.debugPaint);
            } else {
                KeylineOffsetHelper keylineOffsetHelper3 = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int orientation3 = keylineOffsetHelper3.orientation;
                LayoutManager layoutManager3 = keylineOffsetHelper3.layoutManager;

                // Horizontal start: the left padding for orientation 0, else 0.
                switch (orientation3) {
                    case 0:
                        startOffset = (float) layoutManager3.getPaddingLeft();
                        break;
                    default:
                        startOffset = 0.0f;
                        break;
                }
                keyline.getClass();
                // The horizontal end comes from getEndOffset, which for orientation 0 subtracts
                // the right padding from the width.
                endOffset = (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.getEndOffset();
                keyline.getClass();
                // Example: width 1080 with left and right padding of 40 and orientation 0 draws
                // from 40 to 1040 at y 0; any other orientation draws from 0 to 1080.
                canvas.drawLine(startOffset, 0.0f, endOffset, 0.0f, this.debugPaint);
            }
        }
    }
}
