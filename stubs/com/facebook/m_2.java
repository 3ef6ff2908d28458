// Stand-in for an SDK-internal Facebook SDK class (named m_2 in this checkout): the static int b that the renamed
// Facebook fragment in app/camera/CallbackHub reads.
package com.facebook;

public final class m_2 {
    public static int b;

    private m_2() {
    }
}
