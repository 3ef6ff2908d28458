// Plain stand-in for a library internal, used only by the renamed library fragment vungle/PlacementLoader;
// it holds just the members that fragment touches and does nothing of its own.
package vungle;

public class RatingCallback {
}
