/*
 * No-op ViewPager page-change listener: scroll-state changes, scroll offsets and page selections
 * are all accepted and ignored.
 */
package app.ui2;

public final class EmptyPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
    }
}
