/*
 * Gives a carousel's start and end pixel offsets along one axis, from the layout manager's size
 * and padding, with orientation choosing the rule. The debug decoration reads the orientation and
 * layoutManager fields directly, and getStartOffset reuses getEndOffset.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.google.android.material.carousel.CarouselLayoutManager;

import u2.y_2;

public final class KeylineOffsetHelper extends y_2 {

    /**
     * 0 selects the width and right-padding rule; any other value takes the default branches.
     */
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public KeylineOffsetHelper(int type, CarouselLayoutManager carouselLayoutManager, int orientation) {
        super(type);
        this.orientation = orientation;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * Example: with a width of 1080 and a right padding of 40, orientation 0 returns 1040 and any other orientation
     * returns 1080.
     */
    public final int getEndOffset() {
        int i = this.orientation;
        LayoutManager carouselLayoutManager = this.layoutManager;

        switch (i) {
            case 0:
                return carouselLayoutManager.getWidth() - carouselLayoutManager.getPaddingRight();
            default:
                return carouselLayoutManager.getWidth();
        }
    }

    /**
     * Returns 0 in every case but one: when orientation is not 0 and H0() is true, it returns
     * getEndOffset(), which is then the full width, for example 1080.
     */
    public final int getStartOffset() {
        int i = 0;

        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        int kind = this.orientation;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        break;
                    default:
                        i = carouselLayoutManager.getPaddingTop();
                        break;
                }
                return i;
            default:
                if (carouselLayoutManager.H0()) {
                    i = getEndOffset();
                } else {
                    switch (kind) {
                        case 0:
                            i = carouselLayoutManager.getPaddingLeft();
                            break;
                        default:
                            break;
                    }
                }
                return i;
        }
    }
}
