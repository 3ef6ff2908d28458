/*
 * Position-named view holder shared by two layouts, so what each field holds depends on which
 * screen inflated it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding for two screens. IntroActivity: dots, native frame, next button, click-blocking
 * overlay, pager. GhostCollectionActivity: back button, not-found view, horror tab, grid, no-harm
 * tab.
 */
public final class ScreenBinding implements ViewBinding {
    public final ViewGroup root;
    public final View leadingView;
    public final View frameView;
    public final TextView textView;
    public final View contentView;
    public final View trailingView;

    /**
     * textView is the only typed child; the other four are plain Views that callers must cast to
     * use anything beyond View methods.
     */
    public ScreenBinding(ViewGroup root, View leadingView, View frameView, TextView textView, View contentView, View trailingView) {
        this.root = root;
        this.leadingView = leadingView;
        this.frameView = frameView;
        this.textView = textView;
        this.contentView = contentView;
        this.trailingView = trailingView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
