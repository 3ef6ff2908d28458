package app.cache;

import java.io.IOException;
import java.util.Set;

/**
 * A named node holding a key, a value and a store for its child nodes.
 * Its prefix is looked up in its rules, falling back to another node.
 */
public final class NodeImpl implements Node {

    /**
     * Rules in which the prefix of the key is looked up.
     */
    public RuleMap rules;
    /**
     * Node asked for the prefix when the rules have none.
     */
    public Node fallback;
    /**
     * Writer that keeps the stack of open nodes.
     */
    public com.bumptech.glide.m_2 manager;
    /**
     * Store that creates the child nodes of this node.
     */
    public NodeStore store;
    /**
     * Current mode, set by {@link #setActive(boolean)}.
     */
    public int state;
    /**
     * Name of the entry.
     */
    public String name;
    /**
     * Key looked up in the rules.
     */
    public String key;
    /**
     * Node value.
     */
    public String value;

    /**
     * Name of the entry; it is also the text shown by toString().
     */
    public final String getName() {
        return name;
    }

    @Override
    public final NodeStore getStore() {
        return store;
    }

    @Override
    public Rules getRules() {
        return rules;
    }

    public final int getState() {
        return state;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(final String v) {
        this.value = v;
    }

    /**
     * Delegates to the store, so the new child belongs to this node's store.
     */
    @Override
    public final Node child(final String first, final String more) {
        return store.put(first, more);
    }

    /**
     * The writer resolves the child; this node is passed so the child is found relative to it.
     */
    @Override
    public final Node resolveChild(final String name) throws common.NodeException, IOException {
        return manager.d(this, name);
    }

    /**
     * Does nothing for this node.
     */
    @Override
    public void release() {
    }

    /**
     * Pops every node above this one off the writer's stack, handing each
     * to the writer, then hands over this node and pops it as well.
     *
     * @throws common.NodeException when the writer fails on a node.
     * @throws IOException when the writer fails on a node.
     */
    public void close() throws common.NodeException, IOException {
        com.bumptech.glide.m_2 manager = this.manager;
        // Nothing happens when this node is not on the writer's stack, so closing twice is
        // harmless.
        if (((NodeStack) manager.d).contains(this)) {
            Node current = ((NodeStack) manager.d).top();
            // The current top is handed to g first, and only when it is in the writer's set.
            if (((Set) manager.g).contains(current)) {
                manager.g(current);
            }
            // Nodes above this one are handed to e top-down, so inner nodes are finished before
            // outer ones.
            while (((NodeStack) manager.d).top() != this) {
                NodeStack stack = (NodeStack) manager.d;
                int size = stack.size();
                Node popped;
                // The stack cannot be empty here while this node is on it, unless e changes the
                // stack.
                if (size <= 0) {
                    popped = null;
                } else {
                    popped = (Node) stack.remove(size - 1);
                    if (popped != null) {
                        // Dropping the node from members keeps contains() in step with the list.
                        stack.members.remove(popped);
                    }
                }
                manager.e(popped);
            }
            // This node is handed to e while it is still the top, and only then popped.
            manager.e(this);
            NodeStack stack = (NodeStack) manager.d;
            int size = stack.size();
            if (size > 0) {
                Node popped = (Node) stack.remove(size - 1);
                if (popped != null) {
                    stack.members.remove(popped);
                }
            }
        }
    }

    @Override
    public void setKey(String name) {
        this.key = name;
    }

    @Override
    public void setActive(boolean active) {

        // State is 0 until this is first called, then 1 for active and 2 for inactive.
        if (active) {
            state = 1;
        } else {
            state = 2;
        }
    }

    @Override
    public final String resolvePrefix(boolean rules) {
        // A null from the rules means no prefix for this key.
        String value = this.rules.prefixOf(this.key);
        // The fallback node is asked only when recursion is requested and the rules have no
        // prefix.
        if (rules && value == null) {
            return fallback.getPrefix();
        }
        return value;
    }

    @Override
    public final String getPrefix() {
        // Always asks the fallback node, so this returns null only if the fallback chain does.
        return resolvePrefix(true);
    }

    @Override
    public final String toString() {
        return "element " + name;
    }
}
