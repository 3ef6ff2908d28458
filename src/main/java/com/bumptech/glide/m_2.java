package com.bumptech.glide;

import androidx.lifecycle.MutableLiveData;

import app.cache.Node;

/**
 * Holder of one ad unit: kind 3 for interstitials and 4 for natives. c is set while a load is in
 * flight, f keeps the loaded ad and g publishes it to the observers that wait for it.
 */
public final class m_2 {
    public final String a;
    public final int b;
    public boolean c;
    public Object d;
    public Object f;
    public Object g;

    public m_2(String adUnitId, int kind) {
        this.a = adUnitId;
        this.b = kind;
        this.g = new MutableLiveData<>();
    }

    /**
     * The unit id in use: the test id once one is set in d, otherwise the id given at construction.
     */
    public final String b() {
        if (this.d != null) {
            return (String) this.d;
        }
        return this.a;
    }

    // The node writer of app/cache/NodeImpl shares this name; it keeps its stack in d and its set
    // of pending nodes in g.
    public Node d(Node parent, String name) {
        return null;
    }

    public void g(Node node) {
    }

    public void e(Node node) {
    }
}
