// Stand-in for an SDK-internal Facebook SDK login class (named w_2 in this checkout): the static int h that the renamed
// fragment in app/camera/CallbackHub (kind 23) reads.
package com.facebook.login;

public final class w_2 {
    public static int h;

    private w_2() {
    }
}
