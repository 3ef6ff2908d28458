/*
 * Supplies FragmentStateAdapter's constructor and page factory, and leaves getItemCount to
 * subclasses.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Fragment pages for a ViewPager2 over an activity; subclasses give the page count. Each page is a
 * plain Fragment (no screen attaches this adapter to a pager).
 */
public abstract class FragmentPageAdapter extends FragmentStateAdapter {

    public FragmentPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns a new instance on each call, because FragmentStateAdapter creates pages itself
        // and keeps their state by position.
        return new Fragment();
    }
}
