/*
 * Reacts to ViewPager page events for two kinds of target. Kind 0 updates the intro screen's
 * button label and frame visibility on each page selection. Every other kind passes scroll
 * progress on to a dots-indicator helper.
 */
package app.inject;

import android.view.View;
import android.widget.FrameLayout;

import config.RemoteConfig;
import app.ghost.util.GhostRepository2;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;

/**
 * For kind 0, page selection drives IntroActivity. Any other kind forwards scroll progress to an
 * OnPageChangeListenerHelper target. The target must match the kind, or the casts throw ClassCastException.
 */
public final class IntroPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    /**
     * Held as Object and cast on each event, so a mismatched target fails only when an event
     * arrives, not at construction.
     */
    public final Object target;
    public final int kind;

    public IntroPageChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Kind 0 ignores scrolling. Other kinds pass the position and fractional offset on and
        // drop the pixel offset.
        switch (kind) {
            case 0:
                break;
            default:
                ((com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper) target).onPageScrolled(position, positionOffset);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Non-zero kinds have no branch here, so page selection does nothing for them.
        switch (kind) {
            case 0:
            {
                Object target = this.target;
                if (position == 0) {
                    IntroActivity activity = (IntroActivity) target;
                    activity.binding.textView.setText(R.string.txt_next);
                    // The frame is shown only when isBought is false and this page's flag equals
                    // "1". isBought is checked first, so the flag is not read once the item is
                    // bought. Example: not bought with flag "0" gives GONE, and with flag "1"
                    // gives VISIBLE.
                    if (GhostRepository2.isBought(activity) || !RemoteConfig.nativeIntro1.equals("1")) {
                        ((FrameLayout) activity.binding.frameView).setVisibility(View.GONE);
                    } else {
                        ((FrameLayout) activity.binding.frameView).setVisibility(View.VISIBLE);
                    }
                } else if (position == 1) {
                    IntroActivity activity = (IntroActivity) target;
                    activity.binding.textView.setText(R.string.txt_next);
                    if (GhostRepository2.isBought(activity) || !RemoteConfig.nativeIntro2.equals("1")) {
                        ((FrameLayout) activity.binding.frameView).setVisibility(View.GONE);
                    } else {
                        ((FrameLayout) activity.binding.frameView).setVisibility(View.VISIBLE);
                    }
                } else if (position == 2) {
                    IntroActivity activity = (IntroActivity) target;
                    // The third page switches the label from next to start; positions above 2
                    // change nothing.
                    activity.binding.textView.setText(R.string.txt_start);
                    if (GhostRepository2.isBought(activity) || !RemoteConfig.nativeIntro3.equals("1")) {
                        ((FrameLayout) activity.binding.frameView).setVisibility(View.GONE);
                    } else {
                        ((FrameLayout) activity.binding.frameView).setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
