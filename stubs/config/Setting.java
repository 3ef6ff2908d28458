// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/SelectingComparator;
// it holds just the members that fragment touches and does nothing of its own.
package config;

public class Setting {
}
