// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter and app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package menu;

public interface MenuCallback {
    default boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }
}
