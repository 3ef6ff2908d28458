// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package com.applovin.impl.sdk;

public class d_2 {
    public static void d(d_2 target, c_2.a_2 event) {
    }
}
