package app.cache;

import java.util.Iterator;

/**
 * An iterator over the nodes of a {@link NodeStack}, from the top down.
 */
public final class NodeIterator implements Iterator {

    public final NodeStack stack;
    /**
     * Index of the last returned node; starts at the stack's size.
     */
    public int index;

    /**
     * Creates an iterator starting above the top of the stack.
     *
     * @param stack stack whose nodes are iterated.
     */
    public NodeIterator(final NodeStack stack) {
        this.stack = stack;
        this.index = stack.size();
    }

    @Override
    public boolean hasNext() {
        // The index counts down to 0, so nodes are returned from the top of the stack down.
        return index > 0;
    }

    @Override
    public Object next() {
        // Returns null instead of throwing once the stack is exhausted.
        return hasNext() ? stack.get(--index) : null;
    }

    @Override
    public void remove() {
        // Removes the node last returned by next() and drops it from members as well.
        Node node = (Node) stack.remove(index);
        if (node != null) {
            stack.members.remove(node);
        }
    }

}
