package t;

import app.ads.AdConfig;

/**
 * Posted after an interstitial shows (kinds 20 to 25, one per listener): lets ads show again.
 */
public final class g_2 implements Runnable {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdConfig.getInstance().showAllowed = true;
    }
}
