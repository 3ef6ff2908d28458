// Plain stand-in for a library internal, used only by the renamed library fragment app/cache/Node;
// it holds just the members that fragment touches and does nothing of its own.
package app.cache;

public interface Rules {
}
