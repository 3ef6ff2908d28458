/*
 * Shared record of one ad unit's state: the load code fills it, and the show code reads it through
 * adLiveData.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

/**
 * Holder of one ad unit: kind 3 for interstitials and 4 for natives. loading is set while a load
 * is in flight, loadedAd keeps the loaded ad and adLiveData publishes it to the observers that
 * wait for it.
 */
public final class AdUnitHolder {
    public final String adUnitId;
    public final int kind;
    public boolean loading;
    /**
     * Typed Object but cast to String by currentAdUnitId, so storing anything else throws
     * ClassCastException when the id is read.
     */
    public Object testAdUnitId;
    public Object loadedAd;
    public Object adLiveData;

    public AdUnitHolder(String adUnitId, int kind) {
        this.adUnitId = adUnitId;
        this.kind = kind;
        // Each holder gets its own LiveData, so observers of one unit never receive another unit's
        // ad.
        this.adLiveData = new MutableLiveData<>();
    }

    /**
     * The unit id in use: the test id once one is set in testAdUnitId, otherwise the id given at
     * construction.
     */
    public final String currentAdUnitId() {
        if (this.testAdUnitId != null) {
            return (String) this.testAdUnitId;
        }
        return this.adUnitId;
    }
}
