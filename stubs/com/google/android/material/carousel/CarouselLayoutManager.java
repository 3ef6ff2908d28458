// Plain stand-in for Material's CarouselLayoutManager, a class that Material 1.4.0 (the pinned version) does
// not have; used only by the renamed library fragments carousel/*. It holds just the members those fragments
// touch and does nothing of its own.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public carousel.KeylineOffsetHelper q;

    public boolean G0() {
        return false;
    }

    public boolean H0() {
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // This stub returns null here, whereas Material's CarouselLayoutManager returns
        // wrap-content layout params.
        return null;
    }
}
