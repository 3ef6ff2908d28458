/*
 * Holds a single mutable field, which whoever creates the object fills in.
 */
package state;

/**
 * The ad unit id of one native request, kept for its paid events.
 */
public final class AdState {
    public String adUnitId;
}
