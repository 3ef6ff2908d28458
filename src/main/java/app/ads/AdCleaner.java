/*
 * Clears AdManager's static shimmer reference and dismisses its loading dialog, so neither static
 * field keeps an activity's views reachable.
 */
package app.ads;

/**
 * Drops the ad views and dialogs held in static fields when the home screen goes away.
 */
public final class AdCleaner {

    public static void clear() {
        AdManager.shimmerLayout = null;
        AdManager.dismissDialog();
    }
}
