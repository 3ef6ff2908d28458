// Stand-in for com.vungle.ads.VungleError (Vungle/Liftoff SDK; named f3_2 in this checkout): an SDK error with a code.
package com.vungle.ads;

public class f3_2 extends Exception {
    private final int code;

    public f3_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
