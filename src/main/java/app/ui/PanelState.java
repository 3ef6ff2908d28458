package app.ui;

import android.os.Bundle;
import android.view.View;

/**
 * Mutable state of one panel; every field starts at false, 0 or null.
 */
public final class PanelState {
    public themes.ThemedContext appCompatCallback;
    public boolean isHandled;
    public int windowX;
    public boolean isPrepared;
    public menu.PanelMenu menuBuilder;
    public DecorFrameLayout decor;
    public boolean isOpen;
    public int windowY;
    public boolean isSelected;
    public boolean isExpanded;
    public int windowFlags;
    public Bundle savedState;
    public View headerView;
    public menu.PanelPresenter menuPresenter;
    public View contentView;
    public int featureId;

    public PanelState() {
    }
}
