/*
 * Reacts to a view's layout changes on behalf of a target chosen by kind. Kinds 0 and 1 treat the
 * target as a CarouselLayoutManager and post a PostedTask for it when any edge moved. Any other
 * kind treats the target as a PreviewView and invalidates it when its size changed. The target's
 * type must match kind, or the cast throws ClassCastException.
 */
package carousel;

import android.view.View;

import androidx.camera.view.PreviewView;

import androidx.camera.core.impl.utils.Threads;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.dispatch.PostedTask;
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = this.kind;
        Object target = this.target;

        // Kinds 0 and 1 run the same code. A move without resizing, such as left 0 to 10 and right
        // 100 to 110, posts a task here, but the PreviewView case ignores it because the width
        // stays 100.
        switch (i) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                carouselLayoutManager.getClass();

                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // post queues the task on the view's UI thread, so it runs after this callback
                    // returns rather than inside it.
                    v.post(new PostedTask(carouselLayoutManager, 20));
                    return;
                }
                break;

            case 1:
                CarouselLayoutManager carouselLayoutManager2 = (CarouselLayoutManager) target;
                carouselLayoutManager2.getClass();

                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    v.post(new PostedTask(carouselLayoutManager2, 20));
                    return;
                }
                break;

            default:
                PreviewView previewView = (PreviewView) target;
                // PreviewView (CameraX 1.5.3) has no public static counterpart of n; its unused read goes.
                int width = right - left;
                int height = bottom - top;
                previewView.getClass();

                if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
                    previewView.invalidate();
                    // Throws unless called on the main thread.
                    Threads.checkMainThread();
                    previewView.getDisplay();
                    previewView.getViewPort();
                    break;
                }
                break;
        }
    }
}
