/*
 * Re-enables ad showing by setting the shared AdConfig.showAllowed flag when run; kind does not
 * change what it does.
 */
package adview;

import app.ads.AdConfig;

/**
 * Posted after an interstitial shows (kinds 20 to 25, one per listener): lets ads show again.
 */
public final class AllowShowTask implements Runnable {
    public final int kind;

    public AllowShowTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdConfig.getInstance().showAllowed = true;
    }
}
