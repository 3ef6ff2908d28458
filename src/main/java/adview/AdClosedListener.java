/*
 * Single callback the interstitial listeners here call after an ad closes or fails.
 */
package adview;

public interface AdClosedListener {
    void onAdClosed();
}
