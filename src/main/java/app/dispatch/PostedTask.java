/*
 * Defers one call on an untyped target until the posted message runs. The kind alone decides the
 * cast, so target and kind must be paired correctly or run throws ClassCastException.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import adview.AdCompleteListener;

/**
 * A posted step handed on to its target, chosen by kind: 16 completes an AdCompleteListener (the
 * remote-config fetch, 2 s after it succeeded), 17 runs the next tick of a Runnable (the ghost
 * screen's talk button), and any other kind (20) lays the target layout manager out again.
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                ((AdCompleteListener) this.target).onComplete();
                break;
            case 17:
                ((Runnable) this.target).run();
                break;
            // Every kind other than 16 and 17 lands here, so the target must be a
            // RecyclerView.LayoutManager.
            default:
                ((RecyclerView.LayoutManager) this.target).requestLayout();
                break;
        }
    }
}
