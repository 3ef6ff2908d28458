// Stand-in for an SDK-internal Facebook SDK callback (a feature-check callback; named p_2 in this checkout), implemented
// by the renamed Facebook fragment in app/camera/CallbackHub.
package com.facebook.internal;

public interface p_2 {
    void c(boolean enabled);
}
