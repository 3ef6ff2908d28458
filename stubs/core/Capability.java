// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/DefaultInstance;
// it holds just the members that fragment touches and does nothing of its own.
package core;

public interface Capability {
}
