// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/PanelState;
// it holds just the members that fragment touches and does nothing of its own.
package menu;

public class PanelMenu {
}
