package app.showcase;

import androidx.fragment.app.g0_2;

import app.pager.FragmentPageAdapter;

/**
 * Always exposes exactly two pages, whatever the activity holds.
 */
public final class IntroPagerAdapter extends FragmentPageAdapter {
    @Override
    public final int getItemCount() {
        return 2;
    }

    public IntroPagerAdapter(g0_2 activity) {
        super(activity);
    }
}
