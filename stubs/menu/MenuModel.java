// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter and app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package menu;

public class MenuModel {
    public MenuModel getRoot() {
        return null;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
