// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 event);
    }
}
