package app.inject;

/**
 * Injector of GhostCollectionActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. GhostCollectionActivity has no members to inject.
 */
public interface GhostCollectionCallback {
}
