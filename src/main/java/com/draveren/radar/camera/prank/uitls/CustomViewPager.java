/*
 * Adds only the two-argument constructor that the layout inflater calls, so it behaves as a plain
 * ViewPager.
 */
package com.draveren.radar.camera.prank.uitls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

// The paywall's slider (layout activity_iap, id vpSlider).
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
