/*
 * Content frame that hands key and touch handling to a CompatDelegate first. The delegate sees
 * each key event before the frame does, and a touch down that lands outside the view's bounds
 * closes the delegate's panel 0 instead of reaching the children.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ContentFrameLayout;

public final class DecorFrameLayout extends ContentFrameLayout {
    public final CompatDelegate host;

    public DecorFrameLayout(CompatDelegate delegate, ContextThemeWrapper context) {
        super(context, null);
        host = delegate;
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.host.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean wrapper;
        // Action 0 is ACTION_DOWN; every other action goes straight to the default handling.
        if (motionEvent.getAction() != 0) {
            wrapper = super.onInterceptTouchEvent(motionEvent);
        } else {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch down outside the bounds closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                CompatDelegate delegate = host;
                delegate.closePanel(delegate.getPanelState(0), true);
                // Returning true intercepts the gesture, so the children never see it.
                return true;
            }
            wrapper = super.onInterceptTouchEvent(motionEvent);
        }
        return wrapper;
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), resId));
    }
}
