// Plain stand-in for a library internal, used only by the renamed library fragment carousel/CarouselDebugDecoration;
// it holds just the members that fragment touches and does nothing of its own.
package carousel;

public class KeylineEntry {
}
