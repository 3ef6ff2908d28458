// Stand-in for the library-internal node writer that the renamed library fragment app/cache/NodeImpl
// calls as m_2: it keeps its stack in d and its set of pending nodes in g, and does nothing of its own.
package com.bumptech.glide;

import app.cache.Node;

public final class m_2 {
    public Object d;
    public Object g;

    public Node d(Node parent, String name) {
        return null;
    }

    public void g(Node node) {
    }

    public void e(Node node) {
    }
}
