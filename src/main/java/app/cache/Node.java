package app.cache;

import java.io.IOException;

/**
 * A named node with a key, a value and a prefix looked up in its rules.
 */
public interface Node extends NamedValue {

    /**
     * Returns the store that creates the child nodes of this node.
     *
     * @return store of this node.
     */
    NodeStore getStore();

    /**
     * Returns the rules in which the prefix is looked up.
     *
     * @return rules of this node.
     */
    Rules getRules();

    /**
     * Called when the node is no longer needed; NodeImpl does nothing here.
     */
    void release();

    /**
     * Creates a child node from two name parts; NodeImpl delegates this to its store.
     */
    Node child(String first, String more);

    /**
     * Returns the current mode of this node.
     *
     * @return the mode set by {@link #setActive(boolean)}.
     */
    int getState();

    /**
     * Returns the prefix of this node, asking the fallback node when the
     * rules have none.
     *
     * @return the prefix.
     */
    String getPrefix();

    /**
     * Returns the prefix of this node.
     *
     * @param recursive whether to ask the fallback node when the rules have no prefix.
     * @return the prefix, or {@code null}.
     */
    String resolvePrefix(boolean recursive);

    /**
     * Looks up a named child relative to this node; the writer can fail while resolving it.
     */
    Node resolveChild(String name) throws common.NodeException, IOException;

    /**
     * Sets the key looked up in the rules.
     *
     * @param name key of this node.
     */
    void setKey(String name);

    /**
     * Sets the mode of this node.
     *
     * @param active whether the node is active.
     */
    void setActive(boolean active);

    /**
     * Sets the value of the node.
     *
     * @param value the new value of this node.
     */
    void setValue(String value);
}
