/*
 * Reports exactly two pages for an intro pager bound to the given activity, leaving page creation
 * to FragmentPageAdapter.
 */
package app.showcase;

import androidx.fragment.app.FragmentActivity;

import app.pager.FragmentPageAdapter;

public final class IntroPagerAdapter extends FragmentPageAdapter {
    @Override
    public final int getItemCount() {
        return 2;
    }

    public IntroPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
