/*
 * A mutable holder: adUnitId is fixed at construction, while adView starts null and is typed
 * Object.
 */
package banner;

/**
 * One banner placement: its ad unit id, and the AdView once one is built for it.
 */
public final class BannerAdData {
    public final String adUnitId;
    public Object adView;

    public BannerAdData(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
