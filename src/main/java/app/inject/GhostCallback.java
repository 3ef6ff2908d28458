package app.inject;

/**
 * Injector of GhostActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. GhostActivity has no members to inject.
 */
public interface GhostCallback {
}
