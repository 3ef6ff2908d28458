// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ActionClickListener;
// it holds just the members that fragment touches and does nothing of its own.
package widget;

import androidx.appcompat.view.menu.MenuItemImpl;

public class ActionViewPresenter {
    public MenuItemImpl currentItem;
}
