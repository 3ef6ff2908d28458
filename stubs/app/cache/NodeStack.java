// Plain stand-in for a library internal, used only by the renamed library fragment app/cache/NodeImpl and app/cache/NodeIterator;
// it holds just the members that fragment touches and does nothing of its own.
package app.cache;

import java.util.Set;

public class NodeStack {
    public Set members;

    public boolean contains(Object node) {
        return false;
    }

    public Node top() {
        return null;
    }

    public int size() {
        return 0;
    }

    public Object get(int index) {
        return null;
    }

    public Object remove(int index) {
        return null;
    }
}
