/*
 * Pairs an ad container with its content view; the container is accepted only as a FrameLayout but
 * exposed as a ViewGroup.
 */
package adview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdContainerHolder {
    public final ViewGroup container;
    public final View content;

    public AdContainerHolder(FrameLayout container, View content) {
        this.container = container;
        this.content = content;
    }
}
