// Plain stand-in for a library internal, used only by the renamed library fragment app/cache/NodeImpl (the XML writer it calls; the app's ad-unit holder of the same merged name needs its own members added here);
// it holds just the members that fragment touches and does nothing of its own.
package com.bumptech.glide;

import app.cache.Node;

public class m_2 {
    public Object d;
    public Object g;

    public Node d(Node from, String name) {
        return null;
    }

    public void g(Node node) {
    }

    public void e(Node node) {
    }
}
