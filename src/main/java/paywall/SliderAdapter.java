/*
 * Supplies the paywall pages to the view pager, creating one page fragment for each position from
 * 0 to the number of slide images minus one.
 */
package paywall;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// Pages of the paywall slider (IapActivity's vpSlider): one SliderPageFragment a page.
public final class SliderAdapter extends FragmentPagerAdapter {
    public SliderAdapter(@NonNull FragmentManager fragmentManager) {
        // Only the visible page is resumed; the other pages stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SliderPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return SliderPageFragment.IMAGES.length;
    }
}
