// Plain stand-in for a library internal, used only by the renamed library fragment app/cache/Node and app/cache/NodeImpl;
// it holds just the members that fragment touches and does nothing of its own.
package common;

public class NodeException extends Exception {
}
