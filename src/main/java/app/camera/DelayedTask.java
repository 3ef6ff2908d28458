/*
 * A posted Runnable whose only step is AdManager.dismissDialog(); every kind runs that same call.
 */
package app.camera;

import app.ads.AdManager;

/**
 * Posted 800 ms after an interstitial shows (kind 3): closes the loading dialog behind it.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdManager.dismissDialog();
    }
}
