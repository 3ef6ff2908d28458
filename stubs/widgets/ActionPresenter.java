// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package widgets;

public class ActionPresenter {
    public menu.PresenterCallback callback;
    public menu.MenuModel menu;
}
