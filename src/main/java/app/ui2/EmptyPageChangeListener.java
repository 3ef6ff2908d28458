package app.ui2;

public final class EmptyPageChangeListener implements androidx.viewpager.widget.f_2 {
    @Override // androidx.viewpager.widget.f_2
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.f_2
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.f_2
    public final void onPageSelected(int position) {
    }
}
