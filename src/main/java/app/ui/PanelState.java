/*
 * Mutable holder for one panel's state: its menu and presenter, decor, content and header views,
 * window position and flags, saved bundle, and open, prepared and expanded flags. It has no logic,
 * so callers must keep the fields consistent.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public ContextThemeWrapper appCompatCallback;
    public boolean isHandled;
    public int windowX;
    public boolean isPrepared;
    public MenuBuilder menuBuilder;
    public DecorFrameLayout decor;
    public boolean isOpen;
    public int windowY;
    public boolean isSelected;
    public boolean isExpanded;
    public int windowFlags;
    public Bundle savedState;
    public View headerView;
    public ListMenuPresenter menuPresenter;
    public View contentView;
    public int featureId;

    public PanelState() {
    }
}
